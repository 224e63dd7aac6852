/*
 * Result-and-close contract that PayHandlerFactory hands back to callers.
 */
package unnamed;

import org.json.JSONObject;

public interface PayHandler {
	public JSONObject getPayResult();
	public void close();
}
