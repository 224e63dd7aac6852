/*
 * Builds and immediately shows a MessageDialog with a message, an optional icon, a fixed title and
 * up to two buttons. The three other methods all funnel into showDialogWithIcon, supplying the
 * default confirm and cancel labels or a null icon. A button is added only for a non-null
 * listener, so passing two nulls gives a dialog with no buttons. The returned dialog is already
 * showing, and callers keep it so they can dismiss it later.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.widget.NegativeButtonBackground;
import com.garlevel.securepay.token.widget.PositiveButtonBackground;

public class AlertDialogFactory {
	public static MessageDialog showConfirmWithIcon(Context c, String msg,
			View.OnClickListener okListener, View.OnClickListener cancelListener, Drawable icon) {

		return showDialogWithIcon(c, msg, okListener, StringRes.confirmText, cancelListener, StringRes.cancelText, icon);
	}

	public static MessageDialog showDialogWithIcon(Context c, String msg,
			View.OnClickListener okListener, String okText, View.OnClickListener cancelListener, String cancelText, Drawable icon) {
		MessageDialog acd = new MessageDialog(c);
		if (okListener != null) {
			acd.addButton(new PositiveClickListener(okListener), okText, new PositiveButtonBackground(c));
		}
		if (cancelListener != null) {
			acd.addButton(new NegativeClickListener(cancelListener), cancelText, new NegativeButtonBackground(c));
		}
		// showButtons runs only when at least one listener was given; with both listeners null the
		// button area is never shown.
		if (cancelListener != null || okListener != null) {
			acd.showButtons();
		}
		acd.setMessage(msg, icon);
		acd.setTitle(StringRes.dialogTitle);
		acd.show();
		return acd;
	}

	public static MessageDialog showConfirm(Context c, String msg,
			View.OnClickListener okListener, View.OnClickListener cancelListener) {
		return showDialog(c, msg, okListener, StringRes.confirmText, cancelListener, StringRes.cancelText);
	}

	public static MessageDialog showDialog(Context c, String msg,
			View.OnClickListener okListener, String okText, View.OnClickListener cancelListener, String cancelText) {

		return showDialogWithIcon(c, msg, okListener, okText, cancelListener, cancelText, null);
	}
}
