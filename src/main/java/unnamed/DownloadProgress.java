/*
 * A plain holder: FileResponseCallback fills a new one for each chunk written and passes it to
 * onProgress.
 */
package unnamed;

/**
 * How far a download is: the share done (0 to 1) and the total size in bytes (-1 when the server
 * did not say).
 */
public class DownloadProgress {
    public float fraction;
    public long totalSize;
}
