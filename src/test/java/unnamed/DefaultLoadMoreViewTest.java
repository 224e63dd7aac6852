/*
 * Inflates the library's footer layout, wraps it in a holder and applies each load-more state. It
 * checks which of the loading, fail and end views is visible, and when the end is enabled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultLoadMoreViewTest {

    @Test
    public void eachStateShowsOneFooterViewAndDefaultShowsNone() {
        DefaultLoadMoreView footer = new DefaultLoadMoreView();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(footer.getLayoutId(), null);
        // The holder wraps the inflated view, so whatever applyState changes shows up on the three
        // views fetched below.
        ItemViewHolder holder = new ItemViewHolder(view);
        View loading = view.findViewById(R.id.load_more_loading_view);
        View fail = view.findViewById(R.id.load_more_load_fail_view);
        View end = view.findViewById(R.id.load_more_load_end_view);

        // Loading shows its own view alone, with the other two GONE.
        footer.setState(LoadMoreViewBase.STATE_LOADING);
        footer.applyState(holder);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, fail.getVisibility());
        assertEquals(View.GONE, end.getVisibility());

        footer.setState(LoadMoreViewBase.STATE_FAIL);
        footer.applyState(holder);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, fail.getVisibility());

        footer.setState(LoadMoreViewBase.STATE_END);
        footer.applyState(holder);
        // Going from fail to end hides the fail view again, so each state clears the view the
        // previous one showed.
        assertEquals(View.GONE, fail.getVisibility());
        assertEquals(View.VISIBLE, end.getVisibility());

        // A state outside 1 to 4 leaves the views as they are; default hides all three.
        footer.setState(9);
        footer.applyState(holder);
        // End is still VISIBLE from the previous state, since 9 changed nothing.
        assertEquals(View.VISIBLE, end.getVisibility());
        footer.setState(LoadMoreViewBase.STATE_DEFAULT);
        footer.applyState(holder);
        // Default turns off even the end view left on by the previous steps.
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, end.getVisibility());

        // This footer has an end view, so the end is enabled only when forced.
        assertFalse(footer.isEndEnabled());
        footer.setForceEndState(true);
        assertTrue(footer.isEndEnabled());
    }
}
