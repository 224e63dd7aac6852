/*
 * Holds the shared root and cache folders as AtomicReference values, so a folder set by one thread
 * is seen by every other. Both start from the external storage folder, read once when the class
 * loads.
 */
package com.quarolix.pn.tools;

import android.os.Environment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Folders of the helpers: the root folder under which they keep their files (photos go in
 * root/photo). It starts at the external storage folder; the app may point it elsewhere.
 */
public class AppPaths {
    public static final AtomicReference<String> rootDir =
            new AtomicReference<>(Environment.getExternalStorageDirectory().getPath());

    /**
     * The cache folder (a web view's app cache, for one), by default "cache" under the root.
     */
    public static final AtomicReference<String> cachePath =
            new AtomicReference<>(Environment.getExternalStorageDirectory().getPath() + "/cache");
}
