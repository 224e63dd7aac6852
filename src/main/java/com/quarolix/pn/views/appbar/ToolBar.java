/*
 * A vertical LinearLayout that creates a support Toolbar in its constructor and places it first,
 * so the children inflated from XML come below it. The title and the back button come from the
 * title and showBack attributes. addAction builds a TextView or ImageView for each TitleBar
 * action, puts it into the Toolbar and records it in actionViews, whose order setMenuColor
 * indexes.
 */
package com.quarolix.pn.views.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarolix.pn.views.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen with its title bar on top and the views that the layout puts inside it below. The bar
 * holds a back button at the left (it finishes the activity unless setLeftListener says
 * otherwise; XML showBack="false" leaves it out), the title, and the TitleBar actions added at
 * the right, whose colour setMenuColor sets.
 */
public class ToolBar extends LinearLayout {

    private final Toolbar bar;
    /**
     * Holds the action views in the order they were added; setMenuColor and hasAction read it.
     */
    private final List<View> actionViews = new ArrayList<>();

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new Toolbar(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBar);
        boolean showBack = a.getBoolean(R.styleable.ToolBar_showBack, true);
        bar.setTitle(a.getText(R.styleable.ToolBar_title));
        // Recycled once both values are read; the TypedArray must not be used afterwards.
        a.recycle();
        if (showBack) {
            bar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            bar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an Activity context can be finished; with any other context the tap
                    // does nothing.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        // Added in the constructor, before inflation adds the layout's children, so the bar is
        // always the first child; it is 48 dp high, for example 96 px at density 2.
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setLeftListener(OnClickListener listener) {
        // Replaces the listener set in the constructor, which finishes the activity.
        bar.setNavigationOnClickListener(listener);
    }

    /** Shows or hides the bar alone; the views below it stay. */
    public void setTitleBarVisibility(boolean visible) {
        bar.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean hasAction() {
        return !actionViews.isEmpty();
    }

    /**
     * Adds the action at the right end, left of the actions added before it.
     */
    public void addAction(final TitleBar.Action action) {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        View view;
        // Any action that is not a TextAction is treated as an ImageAction.
        if (action instanceof TitleBar.TextAction) {
            TextView textView = new TextView(getContext());
            textView.setText(((TitleBar.TextAction) action).text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            view = textView;
        } else {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(((TitleBar.ImageAction) action).drawable);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            view = imageView;
        }
        // 12 dp of horizontal padding widens each action's tap area.
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // Full bar height with vertical centring keeps the text or image in the middle of the bar.
        bar.addView(view, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        actionViews.add(view);
    }

    /**
     * Colours the action at index (in the order added): a text action's text, an image action's
     * image. An index with no action yet changes nothing.
     */
    public void setMenuColor(int index, int color) {
        // Indexes count from 0 in the order added; with two actions, index 2 returns at once.
        if (index >= actionViews.size()) {
            return;
        }
        View view = actionViews.get(index);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else {
            ((ImageView) view).setColorFilter(color);
        }
    }
}
