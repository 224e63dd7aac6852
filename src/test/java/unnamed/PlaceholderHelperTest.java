/*
 * Checks PlaceholderHelper.showPlaceholder on a PlaceholderLayout: a list type shows its own empty
 * text, a type without one shows the generic text, a plain status such as 4 passes through
 * unchanged, and 0 hides the layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static unnamed.AccountTestSupport.withText;

import android.view.View;

import com.quarolix.pn.views.PlaceholderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderHelperTest {

    @Test
    public void eachListTypeShowsItsEmptyTextAndPlainStatusesPassThrough() {
        PlaceholderLayout layout = new PlaceholderLayout(RuntimeEnvironment.getApplication(), null);
        PlaceholderHelper helper = PlaceholderHelper.getInstance();

        helper.showPlaceholder(layout, PlaceholderHelper.TYPE_NOTICE);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // A non-null result means some view in the layout shows the text.
        assertNotNull(withText(layout, "暂无公告"));

        // 4 (loading) is handed to the layout as it is: no empty text.
        helper.showPlaceholder(layout, 4);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // Status 4 replaces the notice text instead of keeping it.
        assertNull(withText(layout, "暂无公告"));

        // A type of no list of its own gets the generic empty text.
        helper.showPlaceholder(layout, 0x200);
        assertNotNull(withText(layout, "暂无数据"));

        // 0 shows the content.
        helper.showPlaceholder(layout, 0);
        // Showing the content hides the whole layout as GONE.
        assertEquals(View.GONE, layout.getVisibility());
    }
}
