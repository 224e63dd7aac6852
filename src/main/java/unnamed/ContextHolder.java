/*
 * Lazily creates one shared holder for a single Context; getContext returns null until setContext
 * is called, and each later call replaces the stored value.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
	private Context context;
	private static ContextHolder instance = null;

	public static ContextHolder getInstance() {
		if (instance == null) {
			synchronized (ContextHolder.class) {
				if (instance == null) {
					instance = new ContextHolder();
				}
			}
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return this.context;
	}
}
