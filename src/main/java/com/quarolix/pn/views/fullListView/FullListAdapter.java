/*
 * Adapter base for NestFullListView that holds an item layout id and a data list. bindItem fetches
 * the item at a position and passes it, with that row's holder, to the subclass's onBindItem.
 */
package com.quarolix.pn.views.fullListView;

import java.util.List;

public abstract class FullListAdapter<T>{

	private List<T> data;
	private int layoutId;

	public FullListAdapter(int itemLayoutId, List<T> data) {
		this.layoutId = itemLayoutId;
		this.data = data;
	}

	public void bindItem(int position, ViewHolder itemHolder) {
		this.onBindItem(position, this.data.get(position), itemHolder);
	}

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	public abstract void onBindItem(int position, T item,
			ViewHolder itemHolder);
}
