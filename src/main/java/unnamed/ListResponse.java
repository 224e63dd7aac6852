/*
 * Read-only holder of one page of results and its last-page flag; nothing shown here sets either
 * field.
 */
package unnamed;

import java.util.List;

/**
 * A reply that holds a list, and whether it is the last part of it.
 */
public class ListResponse<T> {
    private List<T> list;
    private boolean over;

    public List<T> getList() {
        return list;
    }

    public boolean isOver() {
        return over;
    }
}
