/*
 * Declares a single-method callback that receives a result as an org.json JSONObject;
 * CallbackHolder stores one of these.
 */
package com.garlevel.base;

import org.json.JSONObject;

public interface JsonCallback {
    public void onResult(JSONObject msg);
}
