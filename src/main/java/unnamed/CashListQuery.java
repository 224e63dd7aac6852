/*
 * Carries one page request of the withdraw record list: the page number and page size, each under
 * its JsonKey name.
 */
package unnamed;

/**
 * Withdraw record list query body: the page and its size, under the same keys as the paged form
 * calls.
 */
public class CashListQuery {
    @JsonKey("page.page")
    private int page;
    @JsonKey("page.pageSize")
    private int pageSize;

    public CashListQuery(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
