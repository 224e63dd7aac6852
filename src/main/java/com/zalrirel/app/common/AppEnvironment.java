/*
 * Holds mutable static base URLs and storage paths. They are first computed at class load from the
 * system property and external storage, then overwritten by loadDebugHosts; readers see whichever
 * values are current when they read them.
 */
package com.zalrirel.app.common;

import android.os.Environment;

import unnamed.AppSettings;

/**
 * Where the app finds its servers and keeps its files. The base URLs are the setting that points
 * the app at its backend: the hosts that DebugAct stored, else the system property "app.baseUrl"
 * (on this machine, the backend stand-in on loopback), read when the app starts.
 */
public class AppEnvironment {
    /** The backend's API base URL, ending in "/". */
    public static String appBaseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
    /** The base URL of uploaded files and images; relative paths from the backend are appended. */
    public static String serverUrlAlt = appBaseUrl;
    /**
     * Starts equal to serverUrlAlt; loadDebugHosts sets both to the same value.
     */
    public static String IMAGE_BASE_URL = serverUrlAlt;
    /** The base URL of the web pages that the web view opens. */
    public static String webBaseUrl = appBaseUrl.substring(0, appBaseUrl.length() - 1);

    /**
     * The directories are fixed at class load and do not follow later setting changes.
     */
    public static String famiaoDir = Environment.getExternalStorageDirectory().getPath() + "/zalrirel";
    public static String downloadDir = famiaoDir + "/download";
    public static String photoDir = famiaoDir + "/photo";

    /**
     * Takes the hosts that DebugAct stored ("input_url", "input_file_url") before the defaults,
     * once the settings store is set up.
     */
    public static void loadDebugHosts() {
        appBaseUrl = withSlash(AppSettings.getInstance().get("input_url", appBaseUrl));
        serverUrlAlt = IMAGE_BASE_URL = withSlash(AppSettings.getInstance().get("input_file_url", serverUrlAlt));
        // withSlash guarantees a final slash, so this drops exactly that slash: a stored value
        // ending in "/api" becomes "/api/" in appBaseUrl and "/api" here.
        webBaseUrl = appBaseUrl.substring(0, appBaseUrl.length() - 1);
    }

    /** The address to load an image from: a full address as it is, a relative path after IMAGE_BASE_URL. */
    public static String imageUrl(String path) {
        // Null and empty come back as given, and the "http" prefix also covers https; "img/a.png"
        // becomes IMAGE_BASE_URL followed by "img/a.png".
        return path == null || path.isEmpty() || path.startsWith("http") ? path : IMAGE_BASE_URL + path;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
