/*
 * Holds only the callback type that a binding uses to get a layout manager for its RecyclerView,
 * and the class itself cannot be instantiated.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Layout managers handed to a RecyclerView through its binding.
 */
public class RecyclerLayoutFactory {

    private RecyclerLayoutFactory() {
    }

    /**
     * Makes a new layout manager for the list it is bound to.
     */
    public interface LayoutManagerProvider {
        RecyclerView.LayoutManager createLayoutManager(RecyclerView view);
    }
}
