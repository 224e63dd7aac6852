/*
 * A TextView styled as a count bubble that places itself on top of another view. Its layout params
 * pin it to the top end of a FrameLayout. setTargetView either joins the target's FrameLayout
 * parent or builds a FrameLayout around the target, so the badge is drawn over the target's
 * corner. Every setText call shows or hides the badge by whether the text is empty.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count text on the top right corner of a target view. The badge hides itself while its
 * text is empty.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        // Sizes are given in dp and turned into pixels by the screen density, e.g. a minimum width
        // of 16 dp is 32 px at density 2.
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        setBackgroundResource(R.drawable.views_badge);
        // These params only take effect inside a FrameLayout, which is where setTargetView puts
        // the badge.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Puts the badge over the target. A target outside a FrameLayout is first wrapped in one that
     * takes its place and layout params. Calling it again with the same target keeps one badge.
     */
    public void setTargetView(View target) {
        // Detaching first lets a badge move between targets, since addView refuses a view that
        // still has a parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A target with no parent, or with a parent that is not a ViewGroup, leaves the badge
        // detached and shown nowhere.
        ViewParent parent = target.getParent();
        // On a second call with the same target, its parent is already the wrapper FrameLayout, so
        // this branch runs and no second wrapper is made.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            // Index and params are read before the removal, so the wrapper lands in the target's
            // old slot with its old size rules.
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            group.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
    }
}
