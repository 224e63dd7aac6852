package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row: its view, and shortcuts to the views inside it.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Shows the child view with this id, or takes it out of the layout (GONE).
     */
    public void setVisible(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
