/*
 * The adapter asks getItemViewType for the rows' type and calls bindItem once per row with its
 * position and item.
 */
package unnamed;

/**
 * How a bound list makes its rows: the view type of the rows, and, for each row, which layout and
 * binding variable its item goes into (through the ItemBinder).
 */
public interface AssetListItem<T> {
    int getItemViewType();

    void bindItem(ItemBinder binder, int position, T data);
}
