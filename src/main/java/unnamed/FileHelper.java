/*
 * Static helpers for downloaded files. exists looks only in AppEnvironment.downloadDir, while
 * saveResponse writes into whatever folder it is given. saveResponse always closes the body and
 * reports failure as "", never as an exception.
 */
package unnamed;

import com.zalrirel.app.common.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Files that the app downloads: whether one is already in the download folder, and saving an
 * answer's body to a file.
 */
public class FileHelper {

    /**
     * True when a file of this name is in the download folder (a cached file is matched by name
     * alone).
     */
    public static boolean exists(String fileName) {
        // isFile() is false for a folder with the same name, so such a folder is not taken as a
        // download.
        return new File(AppEnvironment.downloadDir, fileName).isFile();
    }

    /**
     * Writes the body to fileName in the folder dir (made when missing) and returns the file's
     * path; an empty path when there is no body or writing fails.
     */
    public static String saveResponse(ResponseBody body, String dir, String fileName) {
        if (body == null) {
            return "";
        }
        File folder = new File(dir);
        // mkdirs fails if a plain file already has the folder's name, and then nothing is written.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, fileName);
        byte[] buffer = new byte[8192];
        // try-with-resources closes both streams even when a write fails. The finally block then
        // closes the body on every path, including a failure.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtils.error("FileHelper", "cannot save " + file + ": " + e);
            // The half-written file is removed, so a later exists() call for the same name and
            // folder does not take it for a finished download.
            file.delete();
            return "";
        } finally {
            body.close();
        }
        return file.getAbsolutePath();
    }
}
