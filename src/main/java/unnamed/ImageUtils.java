/*
 * Writes a bitmap to a JPEG file in a directory. It first shrinks the dimensions, then lowers the
 * compression quality until the file fits a size limit. Every encoding goes into an in-memory
 * buffer, so only the last attempt reaches disk.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinking photos before they are uploaded.
 */
public class ImageUtils {

    /**
     * Saves the bitmap as a JPEG named fileName in dir, first scaled down by scale when it is
     * larger than that, then at falling quality until the file is at most maxSizeMb megabytes
     * (quality stops at 10). Returns the file, or null when it cannot be written.
     */
    public static File compressImage(Context context, String dir, String fileName, Bitmap bitmap, int maxSizeMb, double scale) {
        FileUtils.createDirs(dir);
        Bitmap scaled = bitmap;
        // A scale of 1 or less keeps the original size. For example, scale 2 turns a 4000x3000
        // bitmap into 2000x1500. If rounding makes a side 0, the unscaled bitmap is kept.
        if (scale > 1) {
            int width = (int) (bitmap.getWidth() / scale);
            int height = (int) (bitmap.getHeight() / scale);
            if (width > 0 && height > 0) {
                scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        // The long factors keep the product from overflowing int. For example, 5 MB gives 5242880
        // bytes, and 0 MB gives 0, which drives quality down to 10.
        long maxBytes = maxSizeMb * 1024L * 1024L;
        int quality = 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps through 100, 90 and so on down to 10. At 10 the loop stops even if the
        // buffer is still over maxBytes, so the saved file can exceed the limit.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            // reset empties the buffer, so the next encoding replaces the previous one instead of
            // being appended to it.
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(dir, fileName);
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        } catch (IOException e) {
            LogUtils.error("ImageUtils", "Cannot write " + file + ": " + e);
            return null;
        }
        return file;
    }
}
