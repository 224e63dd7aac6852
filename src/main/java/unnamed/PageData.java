/*
 * Generic holder for one page, read through getters only. With no setters or constructor here,
 * rows is null and over is false unless they are filled from outside this class.
 */
package unnamed;

import java.util.List;

/**
 * One page of a paged list: its rows, and whether it is the last page.
 */
public class PageData<T> {
    private List<T> rows;
    private boolean over;

    public List<T> getRows() {
        return rows;
    }

    public boolean isOver() {
        return over;
    }
}
