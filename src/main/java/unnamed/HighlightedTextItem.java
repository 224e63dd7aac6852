/*
 * Holds one search or list entry whose text is returned as a SpannableString, with the keyword
 * highlighted in the object_press color by SpanUtils.
 */
package unnamed;

import android.text.SpannableString;

import com.zalrirel.app.R;

public class HighlightedTextItem {
    private String keyword;
    private String text;
    private String subtitle;
    private String extra;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Styling is built on each call from the current text and keyword. No plain-text getter
     * exists, so this is the only way to read text.
     */
    public SpannableString getStyledText() {
        return SpanUtils.highlight(R.color.object_press, text, keyword);
    }

    public void setText(String name) {
        this.text = name;
    }

    public String getSubtitle() {

        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
