/*
 * Keeps at most one checked RadioButton among all the buttons found anywhere in the subtree of
 * each added child. Each button gets the shared buttonListener, and a newly checked button's id
 * goes to setChecked, which unchecks the previous button, found by id, and then tells the
 * listener. Only buttons already present when their top-level child is added are joined.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit inside other layouts within it (a RadioGroup only
 * knows its direct children): checking one button unchecks the others, and the listener hears of
 * the newly checked id.
 */
public class XRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    /**
     * Set while the group itself unchecks the previous button, so buttonListener ignores that
     * change.
     */
    private boolean updating;
    private OnCheckedChangeListener listener;
    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (updating || !isChecked) {
                return;
            }
            setChecked(button.getId());
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ViewGroup's other addView forms, inflation included, end here, so every added child is
        // searched.
        takeButtons(child);
    }

    /**
     * Joins the radio buttons in the view's tree to the group. A button added checked becomes the
     * checked one.
     */
    private void takeButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets setChecked find the button again with findViewById.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(buttonListener);
            if (button.isChecked()) {
                setChecked(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                takeButtons(group.getChildAt(i));
            }
        }
    }

    private void setChecked(int id) {
        // Checking the already-checked id again tells the listener nothing.
        if (id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                updating = true;
                ((RadioButton) previous).setChecked(false);
                updating = false;
            }
        }
        // For example, with button 1 checked, tapping button 2 unchecks 1, sets checkedId to 2 and
        // reports 2.
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
