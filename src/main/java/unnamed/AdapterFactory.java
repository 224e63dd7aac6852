package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Makes the adapter that RecyclerBindingAdapters.setAdapter puts on a list, for a list that
 * needs its own kind of BindingRecyclerAdapter.
 */
public interface AdapterFactory {
    <T> BindingRecyclerAdapter<T> create(RecyclerView recyclerView, AssetListItem<T> itemBinding);
}
