/*
 * Forwards each click unchanged to the wrapped cancel listener; the factory wraps only non-null
 * listeners.
 */
package unnamed;

import android.view.View;

final class NegativeClickListener  implements View.OnClickListener {
	final View.OnClickListener listener;
	NegativeClickListener(View.OnClickListener cancelListener) {
		listener = cancelListener;
	}
	@Override
	public void onClick(View view) {
		listener.onClick(view);
	}
}
