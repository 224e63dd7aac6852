package com.mylhyl.circledialog.params;

/**
 * Stand-in for the CircleDialog library (not served): settings of a dialog button.
 */
public class ButtonParams {
    /** Text colour; 0 keeps the default. */
    public int textColor;
}
