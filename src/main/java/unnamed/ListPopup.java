/*
 * Builds a full-width, focusable popup whose only content is a white list of one-line text rows
 * over a translucent dark background, and hands the list out so its owner can attach the row
 * listener.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A popup that lists text items, one a row, across the screen's width; the caller sets what a
 * tap on a row does through getListView.
 */
public class ListPopup extends PopupWindow {

    private final ListView listView;

    public ListPopup(List<String> items) {
        // Every view here is built on the application context from AppContext, not on an activity.
        super(AppContext.getContext());
        listView = new ListView(AppContext.getContext());
        listView.setAdapter(new ArrayAdapter<>(AppContext.getContext(),
                android.R.layout.simple_list_item_1, items));
        listView.setBackgroundColor(0xffffffff);
        setContentView(listView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes focus while shown and the back key goes to it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public ListView getListView() {
        return listView;
    }
}
