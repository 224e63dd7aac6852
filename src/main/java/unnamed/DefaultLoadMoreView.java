/*
 * Supplies the load-more layout and its loading, fail and end view ids from the library's bundled
 * resources, so LoadMoreViewBase can switch between those views.
 */
package unnamed;

import com.chad.library.R;

public final class DefaultLoadMoreView extends LoadMoreViewBase {

    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
