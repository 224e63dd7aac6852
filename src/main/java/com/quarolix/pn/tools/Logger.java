/*
 * Two shared start-up switches: logging starts enabled, and logDir stays null until some code sets
 * it.
 */
package com.quarolix.pn.tools;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Logging switches set at start-up: whether the app logs, and the folder its log files go in.
 */
public class Logger {
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    public static final AtomicReference<String> logDir = new AtomicReference<>();
}
