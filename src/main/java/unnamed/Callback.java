/*
 * Lets an interceptor pass the request on, or end the navigation with an error.
 */
package unnamed;

/**
 * Handed to each interceptor: go on with the navigation, or stop it.
 */
public interface Callback {

    void onContinue(Request postcard);

    void onInterrupt(Throwable exception);
}
