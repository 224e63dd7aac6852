package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

class ToastThread extends Thread {

	final ToastUtil owner;
	final Context context;
	final String message;

	ToastThread(ToastUtil owner, Context context, String message) {
		super();
		this.owner = owner;
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		// A background thread has no Looper, and Toast needs one. loop() keeps this thread alive
		// while the toast shows; the looper quits after a long toast's time, which ends the thread.
		Looper.prepare();
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Looper.myLooper().quitSafely();
				}
			}, 3500);
		Looper.loop();
	}
}
