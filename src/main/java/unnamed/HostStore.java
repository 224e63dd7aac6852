package unnamed;

/**
 * Represents a place we can store hosts and get them from.
 */
public interface HostStore extends KeyValueStore {

}
