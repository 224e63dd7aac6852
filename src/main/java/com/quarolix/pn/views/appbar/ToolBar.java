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
import android.widget.TextView;

import com.quarolix.pn.views.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar of a screen: a back button at the left (it finishes the activity unless
 * setLeftListener says otherwise; XML showBack="false" leaves it out), the title, and the
 * TitleBar actions added at the right, whose colour setMenuColor sets.
 */
public class ToolBar extends Toolbar {

    private final List<View> actionViews = new ArrayList<>();

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBar);
        boolean showBack = a.getBoolean(R.styleable.ToolBar_showBack, true);
        a.recycle();
        if (showBack) {
            if (getNavigationIcon() == null) {
                setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            }
            setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }
    }

    public void setLeftListener(OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    public void setTitleBarVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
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
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        actionViews.add(view);
    }

    /**
     * Colours the action at index (in the order added): a text action's text, an image action's
     * image. An index with no action yet changes nothing.
     */
    public void setMenuColor(int index, int color) {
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
