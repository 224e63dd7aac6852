/*
 * Feeds ApiCallback each kind of outcome and checks the load state it writes: 0 for a body, 2 for
 * an empty body or an unexpected exception, and 3 for an error status or an I/O failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.databinding.ObservableInt;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    /**
     * Set by handleSuccess and cleared before the empty-body case, so a true left by the first
     * call cannot hide a wrong dispatch.
     */
    private boolean handled;

    private ApiCallback<String> callback(ObservableInt loadState) {
        return new ApiCallback<String>(null, loadState) {
            @Override
            public void handleSuccess(retrofit2.Call<String> call, Response<String> response) {
                handled = true;
            }
        };
    }

    @Test
    public void loadStateFollowsTheOutcome() {
        // Starting at -1 shows that the first call really wrote 0.
        ObservableInt state = new ObservableInt(-1);

        callback(state).onResponse(null, Response.success("rows"));
        assertEquals(0, state.get());

        handled = false;
        callback(state).onResponse(null, Response.<String>success(null));
        assertEquals(2, state.get());
        assertFalse("an empty body never reaches handleSuccess", handled);

        callback(state).onResponse(null, Response.<String>error(404,
                ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1,\"message\":\"x\"}")));
        // an error status goes to handleErrorResponse, whose default sets 3 from 400 up
        assertEquals(3, state.get());

        callback(state).onFailure(null, new IOException("timeout"));
        assertEquals(3, state.get());

        // A failure that is not an I/O error is treated like an empty reply rather than a network
        // error.
        callback(state).onFailure(null, new IllegalStateException("parse"));
        assertEquals(2, state.get());
    }
}
