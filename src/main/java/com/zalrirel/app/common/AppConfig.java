/*
 * A single shared instance answers app-wide switches; shouldShowGuide returns true on every call,
 * so callers decide when to show the guide.
 */
package com.zalrirel.app.common;

/**
 * App-wide switches: the guide pages show on a first launch.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowGuide() {
        return true;
    }
}
