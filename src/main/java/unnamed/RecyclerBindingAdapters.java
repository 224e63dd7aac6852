/*
 * Static binding adapters for RecyclerView attributes. One installs a layout manager. One keeps
 * the list's BindingRecyclerAdapter in step with the bound itemBinding and items. One manages a
 * spacing decoration below each row. The private constructor prevents instances.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Binding adapters of RecyclerView attributes.
 */
public class RecyclerBindingAdapters {

    private RecyclerBindingAdapters() {
    }

    /**
     * Gives the list a new layout manager from the provider.
     */
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerLayoutFactory.LayoutManagerProvider provider) {
        if (provider == null) {
            return;
        }
        // A new manager is created on every call and replaces the one already on the list.
        recyclerView.setLayoutManager(provider.createLayoutManager(recyclerView));
    }

    /**
     * The row maker as the binding hands it to setAdapter.
     */
    public static <T> AssetListItem<T> toItemBinding(AssetListItem<T> itemBinding) {
        return itemBinding;
    }

    /**
     * Shows the items in the list through a BindingRecyclerAdapter whose rows the itemBinding
     * makes. The list's adapter is kept while it serves the same itemBinding and only gets the new
     * items; otherwise a new one is made, by the factory when there is one. A null itemBinding
     * leaves the list as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, AssetListItem<T> itemBinding, java.util.List<T> items,
                                      AdapterFactory factory, BindingRecyclerAdapter.ItemIds<T> itemIds) {
        if (itemBinding == null) {
            return;
        }
        RecyclerView.Adapter current = recyclerView.getAdapter();
        BindingRecyclerAdapter<T> adapter;
        // Reuse is decided by identity (==), not equals, so an equal but distinct itemBinding gets
        // a new adapter.
        if (current instanceof BindingRecyclerAdapter && ((BindingRecyclerAdapter) current).getItemBinding() == itemBinding) {
            adapter = (BindingRecyclerAdapter<T>) current;
        } else {
            // A new adapter receives its ids and items before setAdapter, so the list's first
            // layout already sees them.
            adapter = factory != null ? factory.create(recyclerView, itemBinding) : new BindingRecyclerAdapter<T>(itemBinding);
            adapter.setItemIds(itemIds);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            return;
        }
        // A reused adapter gets only new ids and items; factory is ignored on this path.
        adapter.setItemIds(itemIds);
        adapter.setItems(items);
    }

    /**
     * Sets the space in pixels below each row, replacing the one set before.
     */
    public static void setItemOffset(RecyclerView recyclerView, float offset) {
        // The loop runs backwards so that removing an index does not shift the ones still to be
        // checked, and every OffsetDecoration is removed, not just the first.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof OffsetDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // A zero or negative offset leaves no decoration. Math.round maps 2.5 to 3, and 0.4 passes
        // this check but adds a decoration of 0.
        if (offset > 0) {
            recyclerView.addItemDecoration(new OffsetDecoration(Math.round(offset)));
        }
    }

    private static class OffsetDecoration extends RecyclerView.ItemDecoration {
        private final int offset;

        OffsetDecoration(int offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom edge gets space, so the last row also has the offset below it.
            outRect.set(0, 0, 0, offset);
        }
    }
}
