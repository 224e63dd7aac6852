/*
 * Builds SweetAlertDialog alerts in NORMAL_TYPE with the shared title resource, one or two buttons
 * and the caller's click listeners. Every build first checks isClosing and returns null for a
 * finishing Activity. The show methods skip a null dialog, so their callers need no check, while
 * callers of the build methods must check before showing. The cancelable flag covers both the back
 * key and taps outside.
 */
package com.zalrirel.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.zalrirel.app.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's alert dialogs (SweetAlert): a "提示" title over the message, with one or two buttons
 * whose listeners decide what happens and dismiss the dialog. The build methods return the dialog
 * unshown, or null when the screen is already closing; the show methods show it at once.
 */
public class DialogHelper {

    /**
     * Builds a two-button alert: cancel at the left, confirm at the right.
     */
    public static SweetAlertDialog buildAlert(Context context, String content, String cancelText, String confirmText,
                                              boolean cancelable, SweetAlertDialog.OnSweetClickListener cancelListener,
                                              SweetAlertDialog.OnSweetClickListener confirmListener) {
        if (isClosing(context)) {
            return null;
        }
        // showCancelButton(true) shows the left button; each OnSweetClickListener is passed this
        // dialog, so it can dismiss it.
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.core_dialog_title))
                .setContentText(content)
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .setCancelClickListener(cancelListener)
                .setConfirmClickListener(confirmListener)
                .showCancelButton(true);
        // One flag for both ways out: true lets the back key and an outside tap close the dialog
        // without a button press.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Builds a one-button alert that only its button closes.
     */
    public static SweetAlertDialog buildNormalAlert(Context context, String content, String confirmText,
                                                    SweetAlertDialog.OnSweetClickListener confirmListener) {
        // Passing false means the back key and outside taps leave the dialog open.
        return buildSingleButtonAlert(context, content, confirmText, false, confirmListener);
    }

    public static void showAlert(Context context, String content, String cancelText, String confirmText,
                                 boolean cancelable, SweetAlertDialog.OnSweetClickListener cancelListener,
                                 SweetAlertDialog.OnSweetClickListener confirmListener) {
        // When the screen is closing, buildAlert returns null and this does nothing.
        show(buildAlert(context, content, cancelText, confirmText, cancelable, cancelListener, confirmListener));
    }

    /**
     * Shows a one-button alert whose message and button text are string resources.
     */
    public static void showSingleButtonAlertRes(Context context, int contentRes, int confirmRes, boolean cancelable,
                                                SweetAlertDialog.OnSweetClickListener confirmListener) {
        // The strings are looked up with the context before buildSingleButtonAlert checks it.
        show(buildSingleButtonAlert(context, context.getString(contentRes), context.getString(confirmRes), cancelable,
                confirmListener));
    }

    /**
     * Shows a two-button alert with its own title and a red confirm button, for a step the user
     * should think twice about.
     */
    public static void showRedButtonAlert(Context context, String title, String content, String cancelText,
                                          String confirmText, boolean cancelable,
                                          SweetAlertDialog.OnSweetClickListener cancelListener,
                                          SweetAlertDialog.OnSweetClickListener confirmListener) {
        final SweetAlertDialog dialog = buildAlert(context, content, cancelText, confirmText, cancelable, cancelListener,
                confirmListener);
        if (dialog == null) {
            return;
        }
        // Replaces the shared title that buildAlert set.
        dialog.setTitleText(title);
        // The confirm button is restyled when the dialog shows, since its views are created on the
        // first show; a null lookup keeps the default background.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                View confirm = dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
                if (confirm != null) {
                    confirm.setBackgroundResource(cn.pedant.SweetAlert.R.drawable.red_button_background);
                }
            }
        });
        // Shown here directly, since the null case already returned above.
        dialog.show();
    }

    private static SweetAlertDialog buildSingleButtonAlert(Context context, String content, String confirmText,
                                                           boolean cancelable,
                                                           SweetAlertDialog.OnSweetClickListener confirmListener) {
        if (isClosing(context)) {
            return null;
        }
        // Same as buildAlert, but with the cancel button hidden and no cancel text or listener.
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(context.getString(R.string.core_dialog_title))
                .setContentText(content)
                .setConfirmText(confirmText)
                .setConfirmClickListener(confirmListener)
                .showCancelButton(false);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    private static void show(SweetAlertDialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * A dialog cannot be shown on a screen that is finishing.
     */
    private static boolean isClosing(Context context) {
        // Only a finishing Activity counts; any other context, such as an application context, is
        // always treated as open.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
