package backend;

import com.zalrirel.app.common.AppEnvironment;

import java.io.IOException;

import unnamed.AppContext;

import org.robolectric.RuntimeEnvironment;

/**
 * One backend stand-in for every test of a run, with the app pointed at it.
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
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        AppContext.init(RuntimeEnvironment.getApplication());
        AppEnvironment.appBaseUrl = server.url();
        return server;
    }
}
