/*
 * Keeps a single shared loading dialog in a static field, creating it on first show and reusing it
 * until dismissed. show and showDialog build one through createDialog only when none exists, so
 * the message, title and listener of later calls are ignored while one is alive. isCancelable, set
 * by show's cancelFlag or setCancelableAndDismiss, gates hideDialog and dismissDialog: while
 * false, neither closes the dialog. showRequestDialog ties the dialog to a Retrofit call and
 * cancels the call when the user cancels the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import retrofit2.Call;

/**
 * 提供loading dialog
 */
public class DialogManager {

    /**
     * Null means no dialog exists; the dismiss and cancel paths reset it to null so the next show
     * builds a fresh one.
     */
    private static com.quarolix.pn.views.LoadingDialog dialog = null;
    private static boolean isCancelable = true;

    public static com.quarolix.pn.views.LoadingDialog createDialog(Context context, String message,
                                                   String title,
                                                   boolean cancelable, DialogInterface.OnCancelListener listener) {
        com.quarolix.pn.views.LoadingDialog builder = com.quarolix.pn.views.LoadingDialog.create(context);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setTitleText(title);
        }
        builder.setCancelable(cancelable);
        builder.setOnCancelListener(listener);
        return builder;
    }

    public static void showRequestDialog(Context context, final Call call) {
        DialogManager.show(context,null,null,true,true,new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Clearing the field lets the next show create a new dialog; the request is
                // cancelled afterwards.
                dialog.dismiss();
                dialog = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }

    public static void show(Context context,String message, String title, boolean cancelable,boolean cancelFlag, DialogInterface.OnCancelListener listener) {
        try {
            isCancelable = cancelFlag;
            if (context != null) {
                if (dialog == null) {
                    dialog = createDialog(context, message, title, cancelable, listener);
                }
                dialog.show();
            }
        } catch (Exception e) {
            // Dropping the reference after a failed create or show lets a later call retry
            // creation.
            e.printStackTrace();
            dialog = null;
        }

    }

    /**
     * Uses the application context instead of a caller's, leaves isCancelable unchanged and
     * catches nothing.
     */
    public static void showDialog(String message, String title, boolean cancelable, DialogInterface.OnCancelListener listener) {
        Context context = AppContext.getContext();
        if (context != null) {
            if (dialog == null) {
                dialog = createDialog(context, message, title, cancelable, listener);
            }
            dialog.show();
        }
    }

    public static void hideDialog() {
        if (dialog != null && dialog.isShowing() && isCancelable) {
            // hide keeps the instance, so a later show reuses it with its earlier message.
            dialog.hide();
        }

    }

    public static void dismissDialog() {
        if (dialog != null && isCancelable) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * With true the dialog is dismissed; with false the dismiss does nothing and the dialog stays.
     */
    public static void setCancelableAndDismiss(boolean cancelable) {
        isCancelable = cancelable;
        dismissDialog();
    }
}
