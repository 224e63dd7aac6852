/*
 * Turns a MotionEvent action code into a readable name for logging.
 */
package unnamed;

import android.view.MotionEvent;

public class MotionActionNames {
	public static String getActionName(int action) {
		String actionName = "Unknow:id=" + action;
		// Only the five listed actions are named. Others, such as ACTION_POINTER_DOWN (5) or a
		// code still carrying pointer index bits, give "Unknow:id=" followed by the number.
		switch (action) {
		case MotionEvent.ACTION_CANCEL:
			actionName = "ACTION_CANCEL";
			break;
		case MotionEvent.ACTION_UP:
			actionName = "ACTION_UP";
			break;
		case MotionEvent.ACTION_DOWN:
			actionName = "ACTION_DOWN";
			break;
		case MotionEvent.ACTION_MOVE:
			actionName = "ACTION_MOVE";
			break;
		case MotionEvent.ACTION_OUTSIDE:
			actionName = "ACTION_OUTSIDE";
			break;
		}
		return actionName;
	}
}
