/*
 * Base for load-more footers. It holds one of four states and a force-end flag, and applyState
 * shows the loading, fail or end view in a holder using ids a subclass supplies. Subclasses give a
 * layout id and three view ids; an end view id of 0 means there is no end view.
 */
package unnamed;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

public abstract class LoadMoreViewBase {

    /**
     * 默认
     */
    public static final int STATE_DEFAULT = 1;
    /**
     * 加载中
     */
    public static final int STATE_LOADING = 2;
    /**
     * 加载失败
     */
    public static final int STATE_FAIL = 3;
    /**
     * 加载完成
     */
    public static final int STATE_END = 4;

    /**
     * Starts as STATE_DEFAULT. setState takes any int unchecked, and a value outside 1 to 4 makes
     * applyState change nothing.
     */
    private int state = 1;

    private boolean forceEndState = false;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getFailViewId();

    @IdRes
    protected abstract int getEndViewId();

    /**
     * Each known state sets all three views, so exactly one is visible, or none for STATE_DEFAULT.
     */
    public void applyState(ItemViewHolder holder) {
        // 设置不同状态下的布局是否可见
        switch (state) {
            case STATE_DEFAULT:
                setLoadingViewVisible(holder, false);
                setFailViewVisible(holder, false);
                setEndViewVisible(holder, false);
                break;
            case STATE_LOADING:
                setLoadingViewVisible(holder, true);
                setFailViewVisible(holder, false);
                setEndViewVisible(holder, false);
                break;
            case STATE_FAIL:
                setLoadingViewVisible(holder, false);
                setFailViewVisible(holder, true);
                setEndViewVisible(holder, false);
                break;
            case STATE_END:
                setLoadingViewVisible(holder, false);
                setFailViewVisible(holder, false);
                setEndViewVisible(holder, true);
                break;
        }
    }

    private void setLoadingViewVisible(ItemViewHolder holder, boolean visible) {
        holder.setVisible(getLoadingViewId(), visible);
    }

    private void setFailViewVisible(ItemViewHolder holder, boolean visible) {
        holder.setVisible(getFailViewId(), visible);
    }

    private void setEndViewVisible(ItemViewHolder holder, boolean visible) {
        int endViewId = getEndViewId();
        // Skipped for id 0, so a subclass without an end view never has it looked up in the
        // holder.
        if (endViewId != 0) holder.setVisible(endViewId, visible);
    }

    public final void setForceEndState(boolean forceEndState) {
        this.forceEndState = forceEndState;
    }

    public final boolean isEndEnabled() {
        // With no end view, end is always enabled; otherwise it follows the flag from
        // setForceEndState, which is false by default.
        return getEndViewId() == 0 ? true : forceEndState;
    }

    @Deprecated
    public boolean isForceEndState() {
        return forceEndState;
    }

}
