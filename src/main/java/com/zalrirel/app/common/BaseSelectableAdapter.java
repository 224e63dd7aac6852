/*
 * Adapts a caller-owned list to RecyclerView rows. onCreateViewHolder captures the context and
 * inflater on first use, asks createItemView for the row and hands it to createViewHolder;
 * onBindViewHolder passes the item at the position, untyped, to bindViewHolder.
 */
package com.zalrirel.app.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.ItemViewHolder;

/**
 * RecyclerView adapter over a list that the caller owns and changes (then calls
 * notifyDataSetChanged). A subclass makes the row view (createItemView), wraps it in its holder
 * (createViewHolder) and fills it from the row's item (bindViewHolder).
 */
public abstract class BaseSelectableAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Read on each bind and count, so changes show after notifyDataSetChanged; null counts as no
     * rows.
     */
    protected List<?> items;
    /**
     * The list's context and inflater, set when the first row is made.
     */
    protected Context context;
    protected LayoutInflater inflater;

    public BaseSelectableAdapter(List<?> items) {
        this.items = items;
    }

    protected abstract ItemViewHolder createViewHolder(View itemView);

    protected abstract void bindViewHolder(ItemViewHolder holder, Object item);

    /**
     * The row view for a view type. This default is an empty full-width row.
     */
    protected View createItemView(int viewType, ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Set before createItemView runs, so an override may inflate its row with inflater.
            context = parent.getContext();
            inflater = LayoutInflater.from(context);
        }
        return createViewHolder(createItemView(viewType, parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The item arrives as Object; subclasses cast it to their row type.
        bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never asked for one.
        return items == null ? 0 : items.size();
    }
}
