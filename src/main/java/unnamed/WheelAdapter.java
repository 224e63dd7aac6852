/*
 * Data source for a wheel: it looks up an item by position, gives the item count, and finds the
 * position of an item.
 */
package unnamed;

public interface WheelAdapter<T> {
    T getItem(int position);

    int getItemCount();

    int indexOf(T o);

}
