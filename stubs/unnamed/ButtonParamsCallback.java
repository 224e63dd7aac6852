package unnamed;

import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Stand-in for the CircleDialog library (not served; this type's package name was lost): lets the
 * caller adjust a button's settings before the dialog shows.
 */
public interface ButtonParamsCallback {
    void onConfig(ButtonParams params);
}
