/*
 * Lazily creates one BackendServer for the whole test JVM and shares it, so tests reach the same
 * server whatever order they run in.
 */
package backend;

import com.zalrirel.app.common.AppEnvironment;

import java.io.IOException;
import java.net.URI;



/**
 * One backend stand-in for every test of a run, on the port that the app was started with.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in once and points the app's base URL at it. */
    public static synchronized BackendServer get() {
        if (server == null) {
            server = new BackendServer();
            try {
                // On the port that the build reserved and handed to the app as app.baseUrl.
                String url = System.getProperty("app.baseUrl");
                server.start(url == null ? 0 : URI.create(url).getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // This is set on every call, not only the first, so a test that changed appBaseUrl gets it
        // pointed back at the shared server.
        AppEnvironment.appBaseUrl = server.url();
        return server;
    }
}
