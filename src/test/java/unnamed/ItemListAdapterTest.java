/*
 * Checks that ItemListAdapter tells its DataSetObservers once for each change of the
 * ObservableArrayList it wraps, shows each item as a TextView, and stops listening to that list
 * once setItems swaps in another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.databinding.ObservableArrayList;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {

    @Test
    public void anObservableListRefreshesTheAdapterUntilItIsSwapped() {
        ObservableArrayList<Object> items = new ObservableArrayList<>();
        items.add("民事");
        // The three trailing zeros are passed as they stand.
        ItemListAdapter<Object> adapter = new ItemListAdapter<>(RuntimeEnvironment.getApplication(), items, 0, 0, 0);
        AtomicInteger changes = new AtomicInteger();
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }
        });

        // Rows are plain text views; items that are not text show as String.valueOf.
        items.add(null);
        // One add gives exactly one onChanged.
        assertEquals(1, changes.get());
        assertEquals("民事", ((TextView) adapter.getView(0, null, null)).getText().toString());
        // A null item at position 1 shows as "null"; the drop-down row is made the same way.
        assertEquals("null", ((TextView) adapter.getDropDownView(1, null, null)).getText().toString());

        items.set(0, "刑事");
        items.remove(1);
        // set and remove each add one change: 1 + 2 = 3.
        assertEquals(3, changes.get());

        // After a swap the old list no longer reaches the adapter.
        adapter.setItems(Arrays.<Object>asList("行政"));
        // setItems itself notifies once, taking the count to 4.
        assertEquals(4, changes.get());
        items.add("劳动");
        // Adding to the old list no longer notifies, and the count of 1 comes from the new list.
        assertEquals(4, changes.get());
        assertEquals(1, adapter.getCount());
    }
}
