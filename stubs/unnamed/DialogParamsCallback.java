package unnamed;

import com.mylhyl.circledialog.params.DialogParams;

/**
 * Stand-in for the CircleDialog library (not served; this type's package name was lost): lets the
 * caller adjust the dialog's settings before it shows.
 */
public interface DialogParamsCallback {
    void onConfig(DialogParams params);
}
