/*
 * Dialog docked to the bottom edge and stretched to full width, showing the layout passed in.
 */
package com.zalrirel.app.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog at the bottom of the screen, full width, holding the given layout (the number pad).
 */
public class PayKeyboardDialog extends Dialog {

    public PayKeyboardDialog(Activity activity, int layoutRes) {
        super(activity);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        setOwnerActivity(activity);
        Window window = getWindow();
        // getWindow can return null; the dialog then keeps its default position and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
