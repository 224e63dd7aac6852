/*
 * Narrows AsyncTask to JSON input and output. doInBackground forwards to runInBackground, which
 * subclasses override; unless they do, it returns null.
 */
package unnamed;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * AsyncTask that runs with JSON arguments and returns a JSON result.
 */
public abstract class JsonAsyncTask extends AsyncTask<JSONObject, Void, JSONObject> {

    @Override
    protected JSONObject doInBackground(JSONObject... arg) {
        return runInBackground(arg);
    }

    /**
     * Runs the subclass task in background.
     *
     * @param arg Any kind of arguments passed into the async task
     * @return The result of the async task
     *
     */
    protected JSONObject runInBackground(JSONObject... arg){ return null;};
}
