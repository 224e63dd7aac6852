/*
 * Recursive delete and idempotent folder creation for java.io.File paths.
 */
package unnamed;

import java.io.File;

/**
 * Deleting files and making folders.
 */
public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it. Null or a missing file does nothing.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, which ends the recursion. A child that cannot
        // be deleted is ignored here, but it leaves the folder non-empty, so the folder's own
        // delete then returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Makes the folder and its missing parents; true when the folder is there afterwards.
     */
    public static boolean createDirs(String path) {
        File dir = new File(path);
        // Also true when the folder already existed; false when it is missing and cannot be made.
        return dir.isDirectory() || dir.mkdirs();
    }
}
