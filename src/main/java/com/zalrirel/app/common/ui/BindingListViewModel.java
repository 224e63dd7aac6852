/*
 * Holds an observable list of items plus layout flags for a data-bound list, and adapts its own
 * abstract bindItem into an AssetListItem that a list binder calls for each row. Subclasses fill
 * items and implement bindItem. A click listener can be attached through setBindingHelper, and
 * subclasses read it back with getBindingHelper.
 */
package com.zalrirel.app.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.zalrirel.app.R;

import unnamed.AppContext;
import unnamed.AssetListItem;
import unnamed.ItemBinder;

public abstract class BindingListViewModel<T> extends BaseObservable {
    public final ObservableList<T> items = new ObservableArrayList<>();
    public boolean useDefaultOffset = true;
    public int columnCount = 0;
    /**
     * Whether the list clips its rows to its padding (RecyclerView.setClipToPadding).
     */
    public boolean clipToPadding = true;
    /**
     * Every row reports view type 0, so all rows share one layout type, and binding is forwarded
     * to the enclosing model's bindItem.
     */
    public final AssetListItem<T> itemBinder = new AssetListItem<T>() {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public void bindItem(ItemBinder binder, int position, T data) {
            BindingListViewModel.this.bindItem(binder, position, data);
        }
    };
    private ItemBinder.ItemClickListener bindingHelper;

    protected ItemBinder.ItemClickListener getBindingHelper() {
        return bindingHelper;
    }

    public void setBindingHelper(ItemBinder.ItemClickListener bindingHelper) {
        this.bindingHelper = bindingHelper;
    }

    protected abstract void bindItem(ItemBinder binder, int position, T data);

    /**
     * Returns 0 while useDefaultOffset is true; otherwise it reads the R.dimen.x20 dimension, in
     * pixels, from the application resources.
     */
    public float getItemOffset() {
        return useDefaultOffset ? 0f : AppContext.getContext().getResources().getDimension(R.dimen.x20);
    }
}
