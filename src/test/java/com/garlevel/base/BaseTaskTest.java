/*
 * Drives BaseTask.handleResult directly with hand-built JSON responses and records which branch
 * each one took. The anonymous subclass logs "success" and "8888" into calls, and the
 * CallbackHolder callback collects forwarded results. The assertions build on each other, each
 * step checking what was added since the earlier ones, so reordering the steps changes what is
 * being tested. doInBackground returns null because the task is never executed.
 */
package com.garlevel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseTaskTest {
    private final List<String> calls = new ArrayList<>();
    private final List<JSONObject> results = new ArrayList<>();

    private final BaseTask task = new BaseTask(RuntimeEnvironment.getApplication()) {
        @Override
        public void onSuccess(JSONObject response) {
            calls.add("success");
        }

        @Override
        public void onCode8888(JSONObject response) {
            calls.add("8888");
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return null;
        }
    };

    @Test
    public void retCodePicksTheBranch() throws Exception {
        // The callback is set before any result is handled, so the error_show_mode branch has
        // somewhere to send pay_notify.
        CallbackHolder.setCallback(results::add);

        task.handleResult(new JSONObject("{'ret_code':'0000'}"));
        task.handleResult(new JSONObject("{'ret_code':'8888'}"));
        assertEquals(List.of("success", "8888"), calls);

        // 1144 shows nothing, even when the error asks for the notice.
        task.handleResult(new JSONObject("{'ret_code':'1144','error_show_mode':'1','ret_msg':'x'}"));
        // This holds only because the two earlier codes raised no toast either.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(results.isEmpty());

        // Any other code is shown as a toast...
        task.handleResult(new JSONObject("{'ret_code':'1001','ret_msg':'refused'}"));
        assertEquals("refused", ShadowToast.getTextOfLatestToast());

        // ...or, with error_show_mode 1, its pay_notify goes to the callback.
        task.handleResult(new JSONObject("{'ret_code':'1001','error_show_mode':'1','pay_notify':\"{'ret_code':'LE1001'}\"}"));
        assertEquals(1, results.size());
        assertEquals("LE1001", results.get(0).getString("ret_code"));
        // The count is still two, because neither error branch reached onSuccess or onCode8888.
        assertEquals(2, calls.size());
    }
}
