/*
 * Tracks which page a list asks for next: refresh() resets to the first page in replace mode,
 * loadMore() steps one page forward in append mode, and the getters feed the next request.
 */
package unnamed;

/**
 * The paging state of a list: the page to ask for next, its size, and whether that request
 * refreshes the list (replacing its rows, page 1) or loads more (appending the next page).
 */
public class RefreshSettings {
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 10;

    private int page = FIRST_PAGE;
    private boolean refresh = true;

    /**
     * The next request asks for the first page again and replaces the rows.
     */
    public void refresh() {
        page = FIRST_PAGE;
        refresh = true;
    }

    /**
     * The next request asks for the page after the last one and appends its rows.
     */
    public void loadMore() {
        // No upper bound is kept, so refresh() followed by two loadMore() calls makes getPage()
        // return 3.
        page++;
        refresh = false;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }
}
