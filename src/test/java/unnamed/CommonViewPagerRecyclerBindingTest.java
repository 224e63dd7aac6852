/*
 * Inflates the generated binding with no activity and hands it a list model whose items and
 * placeholder state are observable. It then checks that the recycler and the placeholder switch
 * over as that state changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.quarolix.pn.views.PlaceholderLayout;
import com.zalrirel.app.common.ui.BindingListViewModel;
import com.zalrirel.app.common.ui.ListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonViewPagerRecyclerBindingTest {

    @Test
    public void theListModelFillsTheListAndThePlaceholderFollowsItsState() {
        CommonViewPagerRecyclerBinding binding =
                CommonViewPagerRecyclerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        BindingListViewModel<String> list = new BindingListViewModel<String>() {
            @Override
            protected void bindItem(ItemBinder binder, int position, String data) {
                // Every item uses the platform's one-line layout, which is enough for counting
                // adapter items.
                binder.set(1, android.R.layout.simple_list_item_1);
            }
        };
        list.items.add("甲");
        ListViewModel model = new ListViewModel() {
        };
        model.items.set(list);
        // The notice state is expected to show the placeholder with its notice text and make the
        // list INVISIBLE, not GONE.
        model.visibility.set(PlaceholderHelper.TYPE_NOTICE);
        binding.setViewModel(model);
        // Applies the bindings at once; without this, the first assertions would see the unbound
        // layout.
        binding.executePendingBindings();

        RecyclerView recycler = binding.recyclerView;
        PlaceholderLayout placeholder = find(binding.getRoot(), PlaceholderLayout.class, 0);
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertNotNull(withText(placeholder, "暂无公告"));
        assertEquals(View.INVISIBLE, recycler.getVisibility());

        // Changes of the watched values rebind on the main looper.
        list.items.add("乙");
        // State 0 reverses the pair: the placeholder goes GONE and the list turns VISIBLE.
        // Meanwhile the added item grows the adapter to two.
        model.visibility.set(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(View.VISIBLE, recycler.getVisibility());
    }
}
