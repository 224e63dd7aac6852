/*
 * Checks that getStyledText colours only the first place the keyword stands, using the
 * object_press colour, and adds no span for a missing or null keyword.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.zalrirel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighlightedTextItemTest {

    @Test
    public void theSearchedTextIsColouredWhereItFirstStands() {
        HighlightedTextItem item = new HighlightedTextItem();
        item.setText("西南政法大学政法学院");
        item.setKeyword("政法");

        SpannableString styled = item.getStyledText();
        ForegroundColorSpan[] spans = styled.getSpans(0, styled.length(), ForegroundColorSpan.class);
        assertEquals("西南政法大学政法学院", styled.toString());
        assertEquals(1, spans.length);
        // In "西南政法大学政法学院" the keyword stands at 2 and again at 6; only the first, characters 2 to
        // 4 (end exclusive), is coloured.
        assertEquals(2, styled.getSpanStart(spans[0]));
        assertEquals(4, styled.getSpanEnd(spans[0]));
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.object_press),
                spans[0].getForegroundColor());

        item.setKeyword("复旦");
        styled = item.getStyledText();
        // A keyword not in the text leaves the text unstyled but still returned.
        assertEquals(0, styled.getSpans(0, styled.length(), ForegroundColorSpan.class).length);
        // A null keyword is accepted and, like a missing one, gives no span.
        item.setKeyword(null);
        styled = item.getStyledText();
        assertEquals(0, styled.getSpans(0, styled.length(), ForegroundColorSpan.class).length);
    }
}
