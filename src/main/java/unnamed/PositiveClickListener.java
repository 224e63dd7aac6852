/*
 * Forwards each click unchanged to the wrapped confirm listener; the factory wraps only non-null
 * listeners.
 */
package unnamed;

import android.view.View;

final class PositiveClickListener  implements View.OnClickListener {
	final View.OnClickListener listener;
	PositiveClickListener(View.OnClickListener okListener) {
		listener = okListener;
	}
	@Override
	public void onClick(View view) {
		listener.onClick(view);
	}
}
