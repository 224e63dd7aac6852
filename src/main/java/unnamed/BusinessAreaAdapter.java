/*
 * Holds the business areas as an ObservableList together with the AssetListItem that binds each
 * one, so a BindingRecyclerAdapter given both follows every change to the list.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalrirel.app.R;

import java.util.List;

/**
 * The business areas to pick from, as BusinessAreaDialogBinding shows them: three to a row, each a
 * business_area_item whose clicks go to the listener given here. notifyChange redraws the rows
 * after a pick.
 */
public class BusinessAreaAdapter extends BaseObservable {
    public final ObservableList<SelectableItem> items = new ObservableArrayList<>();
    public final AssetListItem<SelectableItem> itemSelector;
    /**
     * The spacing kind DataBindingAdapters.bindItemDecoration adds between rows.
     */
    public int itemDecoration = 0;

    public BusinessAreaAdapter(final ItemBinder.ItemClickListener clickListener) {
        itemSelector = new AssetListItem<SelectableItem>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public void bindItem(ItemBinder binder, int position, SelectableItem data) {
                // Position and data are not read: every area gets the same variable, layout and
                // listener.
                binder.set(47, R.layout.business_area_item).setOnItemClickListener(clickListener);
            }
        };
    }

    /**
     * Replaces the shown areas with these.
     */
    public void setItems(List<SelectableItem> list) {
        // clear and addAll each fire their own list event, so a watching adapter first removes all
        // rows and then inserts the new ones.
        items.clear();
        items.addAll(list);
    }

    @Bindable
    public RecyclerLayoutFactory.LayoutManagerProvider getLayoutManagerConfig() {
        // Each read makes a new provider, and each provider builds a new three-column grid for the
        // view it is given.
        return new RecyclerLayoutFactory.LayoutManagerProvider() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView view) {
                return new GridLayoutManager(view.getContext(), 3);
            }
        };
    }
}
