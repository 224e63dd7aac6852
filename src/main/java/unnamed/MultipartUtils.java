/*
 * Builds a Retrofit part map from a map of named files. Each entry becomes one RequestBody whose
 * media type comes from the file name's suffix. The part key carries both the field name and the
 * file name. The LinkedHashMap keeps the parts in the input map's iteration order.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Files as the parts of a multipart upload.
 */
public class MultipartUtils {

    /**
     * One part per entry: the part's name is the key and it carries the file under its own name,
     * as an image when the name ends in an image suffix.
     */
    public static Map<String, RequestBody> toParts(Map<String, File> files) {
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            String name = file.getName();
            // Lower-casing makes the suffix check ignore case, so "A.PNG" is still sent as
            // image/png, while the key keeps the name as it was.
            String lower = name.toLowerCase();
            // For key "avatar" and file "Me.JPG", the type is image/jpeg and the key becomes
            // avatar"; filename="Me.JPG. Any other suffix, or none, falls back to
            // application/octet-stream.
            MediaType type = MediaType.parse(lower.endsWith(".png") ? "image/png"
                    : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
            // Retrofit's @PartMap writes the key into the part's Content-Disposition, so the file
            // name rides along after it.
            parts.put(entry.getKey() + "\"; filename=\"" + name, RequestBody.create(type, file));
        }
        return parts;
    }
}
