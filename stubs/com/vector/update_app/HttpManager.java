package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for the update-app library (not served): the app's own HTTP access, through which the
 * update manager asks for the version info and fetches the new package.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callback);

    void asyncPost(String url, Map<String, String> params, Callback callback);

    void download(String url, String path, String fileName, FileCallback callback);

    /** Answer to a version request. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** Progress and end of a download. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }
}
