/*
 * Builds a dialog's content in code: a rounded translucent box holding a hidden title, a spinner
 * and a message, in that order. The window's own background is made transparent so only the box
 * shows, and touches outside the box do not dismiss it. setTitleText shows the title only for
 * non-empty text, and setMessage replaces the default message.
 */
package com.quarolix.pn.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The small "loading" box shown while a request runs: a spinner, an optional title and a message
 * ("加载中…" unless set).
 */
public class LoadingDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        // A GradientDrawable given only a colour and a corner radius draws a filled rounded
        // rectangle.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        // The title stays hidden until setTitleText gets non-empty text.
        titleView = newText(context, 16);
        titleView.setVisibility(View.GONE);
        box.addView(titleView);
        box.addView(new ProgressBar(context));
        messageView = newText(context, 14);
        messageView.setText(R.string.core_loading);
        box.addView(messageView);

        setContentView(box);
        // The null check guards the call for a dialog that has no window.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only outside touches are turned off here, so the back key still dismisses the dialog.
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    private static TextView newText(Context context, int sizeSp) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setGravity(Gravity.CENTER);
        // The 8 dp top padding spaces each text from whatever sits above it in the box.
        text.setPadding(0, (int) (8 * context.getResources().getDisplayMetrics().density), 0, 0);
        return text;
    }
}
