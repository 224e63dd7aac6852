package unnamed;

import android.content.Context;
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
		// while the toast shows.
		Looper.prepare();
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		Looper.loop();
	}
}
