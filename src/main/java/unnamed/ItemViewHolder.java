/*
 * RecyclerView holder that keeps the view passed to its constructor and can show or hide a child
 * view found by id.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row: its view, and shortcuts to the views inside it.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's own view. A list that wraps its rows (the swipe menu list) puts its wrapper into
     * itemView, and this stays the view the adapter made.
     */
    private final View rowView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.rowView = itemView;
    }

    public View getItemView() {
        return rowView;
    }

    /**
     * Shows the child view with this id, or takes it out of the layout (GONE).
     */
    public void setVisible(int viewId, boolean visible) {
        // The lookup runs inside itemView. An id with no matching view is ignored, so callers need
        // not check for it first.
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
