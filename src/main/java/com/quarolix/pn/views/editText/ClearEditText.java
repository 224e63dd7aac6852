/*
 * Shows the clear icon as the right compound drawable, which updateClearIcon recomputes whenever
 * the text or focus changes. onTouchEvent treats a release over the icon's area as a clear, and
 * onTextContextMenuItem drops the paste items while paste is off.
 */
package com.quarolix.pn.views.editText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.quarolix.pn.views.R;

/**
 * An EditText with a clear icon at the right, shown while it has focus and text; a tap on the
 * icon empties it. setPaste(false) turns paste off.
 */
public class ClearEditText extends EditText {

    private Drawable clearIcon;
    private boolean paste = true;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = context.getResources().getDrawable(R.drawable.views_clear, context.getTheme());
        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with the drawable's own bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        updateClearIcon();
    }

    public void setPaste(boolean paste) {
        this.paste = paste;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (!paste && (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)) {
            // Returning false without calling super leaves the text unchanged.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts as a tap on the icon only while the icon is shown and the release falls in its
        // strip at the right edge: with width 300, right padding 10 and a 40 px icon, x must be
        // 250 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // Emptying the text runs onTextChanged, which hides the icon; returning true skips the
            // editor's own handling of this release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // onTextChanged also runs from the super constructor, before the icon exists.
        if (clearIcon == null) {
            return;
        }
        boolean show = isFocused() && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }
}
