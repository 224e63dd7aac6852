/*
 * Two fixed "#RRGGBB" colours: dark grey for the main text and light grey for the secondary text.
 */
package com.garlevel.securepay.token.model;

/**
 * Text colours of the token forms, as strings for Color.parseColor.
 */
public class ColorRes {
    public static final String textPrimary = "#333333";
    public static final String textSecondary = "#999999";
}
