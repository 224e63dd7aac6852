/*
 * Adapts the update library's HttpManager interface to the app's HttpRequests layer. GET and POST
 * return the response body as a string, and download writes a file to the given path and name
 * while reporting start, progress and completion. Any error reaches the library as the same fixed
 * Chinese message, with no status or cause.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

/**
 * 升级Http请求实现
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callback) {
        // params() returns a base request type, so the result is cast back to the GET request type
        // before execute.
        HttpGetRequest request = (HttpGetRequest) HttpRequests.get(url).params(params);
        request.execute(new StringResponseCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onError(HttpResponse<String> response) {
                // The base onError runs first, so its own handling still happens before the
                // library is told of the failure.
                super.onError(response);
                callback.onError("异常");
            }
        });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callback) {
        // Same flow as asyncGet, with the parameters sent as a POST request.
        HttpPostRequest request = (HttpPostRequest) HttpRequests.post(url).params(params);
        request.execute(new StringResponseCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onError(HttpResponse<String> response) {
                super.onError(response);
                callback.onError("异常");
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final HttpManager.FileCallback callback) {
        // FileResponseCallback is built with the target path and file name, and the downloaded
        // File comes back as the response body.
        HttpRequests.get(url).execute(new FileResponseCallback(path, fileName) {
            @Override
            public void onSuccess(HttpResponse<File> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onStart(BaseHttpRequest<File, ? extends BaseHttpRequest> request) {
                super.onStart(request);
                callback.onBefore();
            }

            @Override
            public void onError(HttpResponse<File> response) {
                super.onError(response);
                callback.onError("异常");
            }

            @Override
            public void onProgress(DownloadProgress progress) {
                super.onProgress(progress);
                // Forwards the fraction done and the total size straight from the progress object,
                // with no conversion.
                callback.onProgress(progress.fraction, progress.totalSize);
            }
        });
    }
}
