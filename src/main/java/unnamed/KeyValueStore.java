/*
 * Interface for saving, reading and removing one ip string per host name. Where the values live is
 * up to the implementation.
 */
package unnamed;

/**
 * Keeps string values by key: store one, read it back, clear it.
 */
public interface KeyValueStore {
    void setHostName(String host, String preferedIp);

    String getHostIp(String hostName);

    void removeHostName(String host);
}
