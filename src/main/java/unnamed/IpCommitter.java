/*
 * Single-method interface; the implementer decides what committing the chosen ip does.
 */
package unnamed;

/**
 * Commits the preferred ip once the probes have chosen it.
 */
public interface IpCommitter {
    void commitPreferredIp();
}
