/*
 * Horizontal scroller showing a row of fixed-width items, each an icon plus a text label, with an
 * optional tip badge drawn over the item. init reads columns, padding, text and image sizes and
 * two layout flags from XML attributes. It also builds the row container and fixes each item's
 * width to the screen width divided by columns. setData appends one item per ScrollItem,
 * onFinishInflate attaches the container, and removeAllViews clears only the container's items.
 */
package com.quarolix.pn.views.horizontalScroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarolix.pn.views.R;

import java.util.List;

import unnamed.ScreenUtils;

public class MyHorizontalScroll extends HorizontalScrollView {

	private Context context;
	private LinearLayout container;
	private int columns, padding,textColor;
	private float textSize;
	private int itemWidth,imgHeight,imgWidth;
	private boolean horizontalOrientation,gravityBottom;
	private OnItemClickListener listener;
	private List<ScrollItem> items;

	public interface OnItemClickListener {
		public void onItemClick(int position);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public MyHorizontalScroll(Context context) {
		super(context);
	}

	public MyHorizontalScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public MyHorizontalScroll(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@SuppressWarnings("deprecation")
	private void init(Context context, AttributeSet attrs) {// 初始化控件属性

		this.context = context;

		TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.MyHorizontalScroll);
		// columns defaults to 1, so without the attribute each item spans the whole screen width.
		// For example, 4 columns on a 1080-pixel screen give 270-pixel items.
		columns = ta.getInteger(R.styleable.MyHorizontalScroll_scrollColumn, 1);
		padding = ta.getDimensionPixelOffset(R.styleable.MyHorizontalScroll_scrollPadding, 0);
		textColor = ta.getColor(R.styleable.MyHorizontalScroll_scrollTextColor, getContext().getResources().getColor(R.color.text_dark));
		textSize = ta.getDimension(R.styleable.MyHorizontalScroll_scrollTextSize, 32.0f);
		// Image sizes default to WRAP_CONTENT when not given.
		imgWidth = ta.getDimensionPixelOffset(R.styleable.MyHorizontalScroll_scrollImgWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		imgHeight = ta.getDimensionPixelOffset(R.styleable.MyHorizontalScroll_scrollImgHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
		// When scrollChildOrientation is true, the icon and text sit side by side instead of
		// stacked. When gravityOrientation is true, they are pinned to the bottom center.
		horizontalOrientation = ta.getBoolean(R.styleable.MyHorizontalScroll_scrollChildOrientation, false);
		gravityBottom = ta.getBoolean(R.styleable.MyHorizontalScroll_gravityOrientation, false);
		textSize = ScreenUtils.toPixels(context, textSize);

		container = new LinearLayout(context);
		LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		container.setLayoutParams(params);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setFadingEdgeLength(0);

		int[] wh = getScreenSize(context);
		itemWidth = wh[0] / columns;


	}

	private void addItemView(ScrollItem item, final int position) {
		// The FrameLayout lets the optional tip badge overlap the icon-and-text column.
		FrameLayout frame = new FrameLayout(context);
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.FILL_PARENT);
		frame.setLayoutParams(flp);

		LinearLayout itemView = new LinearLayout(context);
		LayoutParams params = new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.FILL_PARENT);
		itemView.setLayoutParams(params);
		if (horizontalOrientation) {
			itemView.setOrientation(LinearLayout.HORIZONTAL);
		} else {
			itemView.setOrientation(LinearLayout.VERTICAL);
		}
		if(gravityBottom){
			itemView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
		}else{
			itemView.setGravity(Gravity.CENTER);
		}

		itemView.setFadingEdgeLength(0);

		ImageView iconView = new ImageView(context);
		FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(imgWidth, imgHeight);
		iconView.setLayoutParams(iconParams);

		// A nonzero iconRes wins over the bitmap icon; with neither, the icon view stays empty.
		if (item.getIconRes() != 0) {
			iconView.setImageResource(item.getIconRes());
		} else {
			if (item.getIcon() != null) {
				iconView.setImageBitmap(item.getIcon());
			} else {
				if (item.getPercent() != null) {

				}
			}
		}

		itemView.addView(iconView);

		TextView tv = new TextView(context);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(textColor);
		tv.setTextSize(textSize);
		tv.setText(item.getMonths());
		// padding separates the text from the icon on the side facing it: left in a row, top in a
		// column.
		if (horizontalOrientation) {
			tv.setPadding(padding, 0, 0, 0);
		} else {
			tv.setPadding(0, padding, 0, 0);
		}
		itemView.addView(tv);

		frame.addView(itemView);

		if (!TextUtils.isEmpty(item.getTip())) {
			LinearLayout lay = new LinearLayout(context);
			FrameLayout.LayoutParams margin = new FrameLayout.LayoutParams(
					itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
			lay.setLayoutParams(margin);
			lay.setGravity(Gravity.CENTER);

			TextView tipsTV = new TextView(context);
			// Tips longer than two characters get a 60-pixel-high pill of wrapped width; shorter
			// ones get a 60 by 60 box.
			if (item.getTip().length() > 2) {
				tipsTV.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,60));
			} else {
				tipsTV.setLayoutParams(new FrameLayout.LayoutParams(60,60));
			}
			tipsTV.setPadding(5, 5, 5, 5);
			tipsTV.setGravity(Gravity.CENTER);
			tipsTV.setTextColor(Color.WHITE);
			tipsTV.setBackgroundResource(R.drawable.tips_shape);
			tipsTV.setTextSize(10f);
			tipsTV.setText(item.getTip());

			lay.addView(tipsTV);

			// The 150-pixel left padding pushes the badge right of the item's start, 10 pixels
			// down.
			lay.setPadding(150, 10, 0, 0);

			frame.addView(lay);
		}

		// Only the icon-and-text column listens for clicks, and the callback gets the item's index
		// in the list.
		itemView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onItemClick(position);
				}
			}
		});

		container.addView(frame);
	}

	public void setData(List<ScrollItem> datas) {
		this.items = datas;
		// Items are appended after any already in the container; call removeAllViews first to
		// replace them.
		for (ScrollItem item : datas) {
			addItemView(item, datas.indexOf(item));
		}
	}

	@Override
	public void removeAllViews(){
		container.removeAllViews();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The container becomes the scroll view's single child once inflation from XML finishes.
		addView(container);
	}

	public int[] getScreenSize(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		int[] wh = new int[]{dm.widthPixels, dm.heightPixels};
		return wh;
	}

}
