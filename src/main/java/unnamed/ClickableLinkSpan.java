/*
 * A clickable text span that stores the text, parameter map and index passed in, draws its text in
 * the home_main colour without underline, and does nothing when clicked.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalrirel.app.R;

import java.util.TreeMap;

public class ClickableLinkSpan extends ClickableSpan {
    private String text;
    private TreeMap<String, String> params;
    private int index;

    public ClickableLinkSpan(String text, TreeMap<String, String> params, int index) {
        this.text = text;
        this.params = params;
        this.index = index;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies the default link colour and underline first; the two calls after
        // it override both.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(AppContext.getContext(), R.color.home_main));    //设置文字颜色
        ds.setUnderlineText(false);
    }
}
