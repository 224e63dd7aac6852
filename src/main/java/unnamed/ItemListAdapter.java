/*
 * Adapts a list of any element type to an AdapterView, showing each element as text in either a
 * normal or a drop-down layout. When the list is an ObservableList, one change callback is
 * attached so that any change redraws the whole view; setItems moves that callback from the old
 * list to the new one. bindView builds or reuses a row and writes the element's text into it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * CharSequence elements are shown as they are and any other element through String.valueOf.
 */
class ItemListAdapter<T> extends BaseAdapter {
    private final Context context;
    private List<T> items;
    private final int layoutRes;
    private final int dropDownLayoutRes;
    private final int textViewId;
    private final LayoutInflater inflater;
    /**
     * Created once and reused, so detaching from the old list and attaching to the new one use the
     * same instance.
     */
    private android.databinding.ObservableList.OnListChangedCallback changeListener;

    public ItemListAdapter(Context context, List<T> items, int defaultLayoutId, int dropdownLayoutId, int textViewId) {
        this.context = context;
        this.layoutRes = defaultLayoutId;
        this.dropDownLayoutRes = dropdownLayoutId;
        this.textViewId = textViewId;
        // No inflater is needed when both layouts are 0, because those rows are plain
        // TextViews.
        this.inflater = defaultLayoutId == 0 && dropdownLayoutId == 0 ? null : (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.setItems(items);
    }

    public void setItems(List<T> items) {
        // Passing the list already held does nothing. Otherwise the callback leaves the old
        // observable list before the switch, so that list no longer triggers redraws here.
        if (this.items != items) {
            if (this.items instanceof android.databinding.ObservableList) {
                ((android.databinding.ObservableList)this.items).removeOnListChangedCallback(this.changeListener);
            }

            this.items = items;
            if (this.items instanceof android.databinding.ObservableList) {
                if (this.changeListener == null) {
                    this.changeListener = new android.databinding.ObservableList.OnListChangedCallback() {
                        @Override
                        public void onChanged(android.databinding.ObservableList sender) {
                            // All five callbacks redraw everything and ignore the positions they
                            // receive.
                            ItemListAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemRangeChanged(android.databinding.ObservableList sender, int positionStart, int itemCount) {
                            ItemListAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemRangeInserted(android.databinding.ObservableList sender, int positionStart, int itemCount) {
                            ItemListAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemRangeMoved(android.databinding.ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                            ItemListAdapter.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemRangeRemoved(android.databinding.ObservableList sender, int positionStart, int itemCount) {
                            ItemListAdapter.this.notifyDataSetChanged();
                        }
                    };
                }

                ((android.databinding.ObservableList)this.items).addOnListChangedCallback(this.changeListener);
            }

            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The list must be set and non-null, since size() is called on it directly.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an element's id changes when elements before it are
        // added or removed.
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.bindView(this.layoutRes, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same binding path as getView but with the drop-down layout.
        return this.bindView(this.dropDownLayoutRes, position, convertView, parent);
    }

    public View bindView(int layout, int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. A layout of 0 creates a bare TextView, which pairs
        // with textViewId 0 so the view itself takes the text.
        if (convertView == null) {
            if (layout == 0) {
                convertView = new TextView(this.context);
            } else {
                convertView = this.inflater.inflate(layout, parent, false);
            }
        }

        // textViewId 0 means the whole row is the TextView; otherwise the row must contain a
        // TextView with that id.
        TextView textView = (TextView)(this.textViewId == 0 ? (TextView)convertView : (TextView)convertView.findViewById(this.textViewId));
        T item = this.items.get(position);
        // Example: an Integer 5 is shown as "5", while a String is set directly.
        textView.setText(item instanceof CharSequence ? (CharSequence)item : String.valueOf(this.items.get(position)));
        return convertView;
    }
}
