/*
 * Downloads a response body straight into a file while converting the response, which runs on the
 * thread that calls convertResponse. After each 8 KB-or-smaller chunk it posts a fresh
 * DownloadProgress to the main thread. An empty body or a folder that cannot be made throws
 * IOException, and a failure while copying propagates to the caller. Subclasses override
 * onProgress and receive the finished File through HttpCallback.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HttpCallback that writes the answer's body to the file fileName in the folder path, telling
 * onProgress (on the main thread) as the bytes come, and hands over that file.
 */
public abstract class FileResponseCallback extends HttpCallback<File> {
    private final String path;
    private final String fileName;

    public FileResponseCallback(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    /**
     * Empty by default, so overriding it is optional.
     */
    public void onProgress(DownloadProgress progress) {
    }

    @Override
    public File convertResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
        File file = new File(dir, fileName);
        // contentLength() is -1 when the size is unknown. The fraction then stays 0 for the whole
        // download, and totalSize reports -1.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // A new object for each chunk, because the runnable runs later on the main thread;
                // a shared object could change before it is read. For example, with a total of
                // 20000, the first full chunk reports 8192 / 20000 = 0.4096.
                final DownloadProgress progress = new DownloadProgress();
                progress.totalSize = total;
                progress.fraction = total > 0 ? (float) done / total : 0f;
                BaseHttpRequest.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        onProgress(progress);
                    }
                });
            }
        }
        return file;
    }
}
