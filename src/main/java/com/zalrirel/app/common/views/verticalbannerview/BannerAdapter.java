/*
 * Supplies data and item views to a VerticalBannerView: a subclass creates each item view in
 * createView and fills it in bindView with data from getItem. setItems replaces the list and
 * reports the change to the DataObserver registered through setObserver.
 */
package com.zalrirel.app.common.views.verticalbannerview;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 轮播条目adapter。
 * 自行创建条目视图，称为bannerView。数据用于更新bannerView，
 *
 */
public abstract class BannerAdapter<T> {

    /**
     * 数据源
     */
    private List<T> items;
    private DataObserver observer;

    public BannerAdapter(List<T> items) {
        this.items = items;
        // The list is kept without copying, and a null or empty list makes construction throw.
        if (items == null || items.isEmpty()) throw new RuntimeException("nothing to show");
    }

    public BannerAdapter(T[] items) {
        // Copies the array into a new ArrayList, so later writes to the array do not reach the
        // adapter.
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    /**
     * 更新数据
     *
     * @param items 数据列表
     */
    public void setItems(List<T> items) {
        this.items = items;
        // notifyDataChanged calls the observer directly, so setObserver must run before setItems.
        notifyDataChanged();
    }

    void setObserver(DataObserver observer) {
        this.observer = observer;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    void notifyDataChanged() {
        observer.onDataChanged();
    }

    /**
     * 获取条目数据
     *
     * @param position 位置索引
     * @return 索引指定的数据
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * 创建条目视图
     *
     * @param parent 容器，轮播视图
     * @return 条目视图
     */
    public abstract View createView(VerticalBannerView parent);

    /**
     * 更新数据视图绑定
     *
     * @param view 条目视图
     * @param data 新的数据源
     */
    public abstract void bindView(View view, T data);

    interface DataObserver {
        void onDataChanged();
    }
}
