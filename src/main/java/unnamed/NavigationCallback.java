/*
 * Callback interface with one hook per navigation outcome; each hook gets the Request being
 * routed.
 */
package unnamed;

/**
 * Told how a navigation went: its route found or lost, its activity started, or an interceptor
 * stopped it.
 */
public interface NavigationCallback {

    void onFound(Request postcard);

    void onLost(Request postcard);

    void onArrival(Request postcard);

    void onInterrupt(Request postcard);
}
