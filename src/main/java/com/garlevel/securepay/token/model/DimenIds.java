/*
 * Holds integer keys for sizes used when building views in code. Layout code passes them to
 * CardNumberFormatter.getPixelSize to get pixel values, so each key names a dimension, not a view.
 */
package com.garlevel.securepay.token.model;

import android.support.annotation.IdRes;

/**
 * The fields are public static and not final, so any code may reassign a key. Views built after
 * such a change get the new size, while views already built keep the old one.
 */
public final class DimenIds {
    @IdRes public static int dimenSmallest = 200100;
    /**
     * PaymentFormView also uses this key for button text, where the returned value is applied in
     * pixels.
     */
    @IdRes public static int textSizeBody = 200101;
    @IdRes public static int sizeSmall = 200200;
    @IdRes public static int sizeMicro = 200201;
    @IdRes public static int sizeTiny = 200300;
    @IdRes public static int sizeXs = 200301;
    @IdRes public static int sizeLarge = 200400;
    @IdRes public static int inputHeight = 200401;
    @IdRes public static int buttonHeight = 200402;
    @IdRes public static int buttonWidth = 200403;
    @IdRes public static int buttonHeightCompact = 200404;
    @IdRes public static int buttonWidthCompact = 200405;
    @IdRes public static int sizeMedium = 200500;
    @IdRes public static int spacingMedium = 200501;
    @IdRes public static int sidePadding = 200600;
    @IdRes public static int sizeWide = 200601;
    @IdRes public static int sizeXl = 200700;
    @IdRes public static int sizeXxl = 200701;
    @IdRes public static int sizeHuge = 200800;
    @IdRes public static int sizeMega = 200801;
    @IdRes public static int sizeGiant = 200900;
    @IdRes public static int sizeJumbo = 201000;
    @IdRes public static int sizeVast = 201001;
    @IdRes public static int sizeMax = 201100;
}
