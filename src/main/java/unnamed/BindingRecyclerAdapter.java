/*
 * Renders any list as rows of data-binding layouts, and the AssetListItem decides each row's
 * layout, binding variable and click listener. For each position, bindItem fills the one shared
 * ItemBinder. getItemViewType then reads the layout from it and onBindViewHolder reads the
 * variable id and listener. Every read of the binder must directly follow a bindItem call for the
 * same position, because the binder only holds the last position's values. When the items are an
 * ObservableList, listCallback turns its change events into RecyclerView notifications.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts: for each item the AssetListItem names
 * the layout and the binding variable (through an ItemBinder) and may give a click listener for
 * the row. An ObservableList of items is watched, so changes to it show at once.
 */
public class BindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder> {

    /**
     * The stable id of an item, when the list wants stable ids.
     */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    private final AssetListItem<T> itemBinding;
    /**
     * Reused for every position instead of one per item; it carries no meaning between calls,
     * since each use refills it first.
     */
    private final ItemBinder binder = new ItemBinder();
    private List<T> items;
    private ItemIds<T> itemIds;
    /**
     * Made on first use from the context of the first parent that asks for a row, then kept for
     * all later rows.
     */
    private LayoutInflater inflater;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    // notifyItemMoved moves a single item only, so a moved range of several items
                    // redraws every row instead.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    public BindingRecyclerAdapter(AssetListItem<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public AssetListItem<T> getItemBinding() {
        return itemBinding;
    }

    /**
     * Shows these items, and always redraws the rows: items changed in place (a picked option)
     * come back as the same list.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        // Callbacks move only when the list itself changes, so passing the same list again never
        // registers listCallback twice.
        if (this.items != items) {
            if (this.items instanceof ObservableList) {
                ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
            }
            if (items instanceof ObservableList) {
                ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
            }
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<T> itemIds) {
        // RecyclerView rejects setHasStableIds once the adapter has observers, so the flag is only
        // set before attaching; a later call changes the ids but not the flag.
        if (!hasObservers()) {
            setHasStableIds(itemIds != null);
        }
        this.itemIds = itemIds;
    }

    public T getAdapterItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; getAdapterItem and the bind methods still need a non-null
        // list.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Without itemIds the id is just the position, e.g. the third row has id 2.
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    /**
     * The row's layout is its view type.
     */
    @Override
    public int getItemViewType(int position) {
        itemBinding.bindItem(binder, position, items.get(position));
        // Items with the same layout share one view type, so their holders are recycled among each
        // other, and onCreateViewHolder receives the layout as its viewType.
        return binder.getLayoutRes();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        T item = items.get(position);
        itemBinding.bindItem(binder, position, item);
        // The variable id also comes from bindItem, so different items may bind to different
        // variables.
        holder.binding.setVariable(binder.getVariableId(), item);
        // Applies the new values now instead of on the next frame, so the row is measured and
        // drawn with this item.
        holder.binding.executePendingBindings();
        final ItemBinder.ItemClickListener listener = binder.getOnItemClickListener();
        if (listener == null) {
            // Holders are recycled, so a row without a listener must drop the one it may have kept
            // from an earlier item.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, since rows may have moved since binding;
                    // NO_POSITION comes while the row is being removed or the layout is pending,
                    // and such clicks are dropped.
                    int at = holder.getAdapterPosition();
                    if (at != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, at);
                    }
                }
            });
        }
    }

    /**
     * A row: its view and the binding of its layout.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
