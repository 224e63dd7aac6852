/*
 * Single-method interface: sign takes a query string and returns the string to use in its place.
 */
package unnamed;

/**
 * Turns a request's query string into its signed form.
 */
public interface QuerySigner {
    String sign(String query);
}
