package com.mylhyl.circledialog.params;

/**
 * Stand-in for the CircleDialog library (not served): settings of the dialog window.
 */
public class DialogParams {
    /** Window animation style resource; 0 keeps the default. */
    public int animStyle;
}
