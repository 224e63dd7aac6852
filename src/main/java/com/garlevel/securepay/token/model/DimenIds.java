package com.garlevel.securepay.token.model;

import android.support.annotation.v;

/**
 * Dimension ids passed to the size helpers, for example inputHeight for the field height. The
 * fields are not final, so javac does not inline them and a value changed at runtime is seen by
 * later reads.
 */
public final class DimenIds {
    @v public static int dimenSmallest = 200100;
    @v public static int textSizeBody = 200101;
    @v public static int sizeSmall = 200200;
    @v public static int sizeMicro = 200201;
    @v public static int sizeTiny = 200300;
    @v public static int sizeXs = 200301;
    @v public static int sizeLarge = 200400;
    @v public static int inputHeight = 200401;
    @v public static int buttonHeight = 200402;
    @v public static int buttonWidth = 200403;
    @v public static int buttonHeightCompact = 200404;
    @v public static int buttonWidthCompact = 200405;
    @v public static int sizeMedium = 200500;
    @v public static int spacingMedium = 200501;
    @v public static int sidePadding = 200600;
    @v public static int sizeWide = 200601;
    @v public static int sizeXl = 200700;
    @v public static int sizeXxl = 200701;
    @v public static int sizeHuge = 200800;
    @v public static int sizeMega = 200801;
    @v public static int sizeGiant = 200900;
    @v public static int sizeJumbo = 201000;
    @v public static int sizeVast = 201001;
    @v public static int sizeMax = 201100;
}
