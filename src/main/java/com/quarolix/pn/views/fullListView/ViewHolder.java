/*
 * Wraps one inflated item view and caches its child views by id, so repeated binds skip
 * findViewById. Each setter looks the child up through findView, casts it to the widget type it
 * needs, applies one change and returns this, so calls can be chained inside an adapter's
 * onBindItem.
 */
package com.quarolix.pn.views.fullListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

public class ViewHolder {
	/**
	 * Cache of child views keyed by view id, filled lazily by findView.
	 */
	private SparseArray<View> views;
	private View itemView;
	private Context context;
	public ViewHolder(Context context, View view) {
		this.context = context;
		this.views = new SparseArray<View>();
		this.itemView = view;
	}

	/**
	 * The first lookup for an id searches the item view and stores the result, and later lookups
	 * come from the cache. The cast is unchecked, so a wrong target type fails with
	 * ClassCastException where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int id) {
		View v = views.get(id);
		if (v == null) {
			v = this.itemView.findViewById(id);
			views.put(id, v);
		}
		return (T) v;
	}

	public View getItemView() {
		return itemView;
	}

	public ViewHolder setSelected2(int viewId, boolean selected) {
		View v = findView(viewId);
		v.setSelected(selected);
		return this;
	}

	public ViewHolder setText2(int viewId, String text) {
		TextView v = (TextView) findView(viewId);
		v.setText(text);
		return this;
	}

	public ViewHolder setImageResource2(int viewId, int resourceId) {
		ImageView v = (ImageView) findView(viewId);
		v.setImageResource(resourceId);
		return this;
	}

	public ViewHolder setImageBitmap2(int viewId, Bitmap bm) {
		ImageView v = (ImageView) findView(viewId);
		v.setImageBitmap(bm);
		return this;
	}

	public ViewHolder setImageDrawable2(int viewId, Drawable drawable) {
		ImageView v = (ImageView) findView(viewId);
		v.setImageDrawable(drawable);
		return this;
	}
	
	public ViewHolder setBackgroundColor2(int viewId, int color) {
		View v = findView(viewId);
		v.setBackgroundColor(color);
		return this;
	}

	public ViewHolder setBackgroundResource2(int viewId, int resource) {
		View v = findView(viewId);
		v.setBackgroundResource(resource);
		return this;
	}

	public ViewHolder setTextColor2(int viewId, int color) {
		TextView v = (TextView) findView(viewId);
		v.setTextColor(color);
		return this;
	}

	public ViewHolder setTextColorRes(int viewId, int colorRes) {
		TextView v = (TextView) findView(viewId);
		// colorRes is a resource id, resolved to a color through the context's resources.
		v.setTextColor(context.getResources().getColor(colorRes));
		return this;
	}

	@SuppressLint("NewApi")
	public ViewHolder setAlpha2(int viewId, float value) {
		// From API 11 the alpha is set directly. Below that, a zero-length AlphaAnimation with
		// fillAfter keeps the given alpha applied after it ends.
		if (Build.VERSION.SDK_INT >= 11) {
			findView(viewId).setAlpha(value);
		} else {
			AlphaAnimation alpha = new AlphaAnimation(value, value);
			alpha.setDuration(0);
			alpha.setFillAfter(true);
			findView(viewId).startAnimation(alpha);
		}
		return this;
	}

	public ViewHolder setVisible(int viewId, boolean visible) {
		View view = findView(viewId);
		// Hidden views use GONE, so they also give up their layout space.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public ViewHolder linkify(int viewId) {
		TextView v = (TextView) findView(viewId);
		// Linkify.ALL turns web, email, phone and map addresses found in the text already set into
		// links.
		Linkify.addLinks(v, Linkify.ALL);
		return this;
	}

	public ViewHolder setTypeface(Typeface typeface, int... viewIds) {
		for (int viewId : viewIds) {
			TextView v = (TextView) findView(viewId);
			v.setTypeface(typeface);
			// The subpixel flag is ORed in, so paint flags already set on the view are kept.
			v.setPaintFlags(v.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
		return this;
	}

	public ViewHolder setProgress2(int viewId, int progress) {
		ProgressBar view = (ProgressBar) findView(viewId);
		view.setProgress(progress);
		return this;
	}

	public ViewHolder setProgressMax(int viewId, int progress, int max) {
		ProgressBar view = (ProgressBar) findView(viewId);
		// Max is set before progress because ProgressBar clamps progress to the current max. For
		// example, progress 150 with a new max of 200 would otherwise be cut to an old max of 100.
		view.setMax(max);
		view.setProgress(progress);
		return this;
	}

	public ViewHolder setMax2(int viewId, int max) {
		ProgressBar view = (ProgressBar) findView(viewId);
		view.setMax(max);
		return this;
	}

	public ViewHolder setRating2(int viewId, float rating) {
		RatingBar view = (RatingBar) findView(viewId);
		view.setRating(rating);
		return this;
	}

	public ViewHolder setRatingMax(int viewId, float rating, int max) {
		// Max is set first for the same reason as in setProgressMax, so the rating is not limited
		// by the old max.
		RatingBar view = (RatingBar) findView(viewId);
		view.setMax(max);
		view.setRating(rating);
		return this;
	}

	public ViewHolder setTag2(int viewId, Object tag) {
		View view = findView(viewId);
		view.setTag(tag);
		return this;
	}

	public ViewHolder setTagWithKey(int viewId, int key, Object tag) {
		View view = findView(viewId);
		view.setTag(key, tag);
		return this;
	}

	public ViewHolder setChecked2(int viewId, boolean checked) {
		// The view must implement Checkable, such as a CheckBox; otherwise the cast throws.
		Checkable view = (Checkable) findView(viewId);
		view.setChecked(checked);
		return this;
	}

	public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
		findView(viewId).setOnClickListener(listener);
		return this;
	}

	public ViewHolder setOnTouchListener2(int viewId, View.OnTouchListener listener) {
		findView(viewId).setOnTouchListener(listener);
		return this;
	}

	public ViewHolder setOnLongClickListener2(int viewId, View.OnLongClickListener listener) {
		findView(viewId).setOnLongClickListener(listener);
		return this;
	}
}
