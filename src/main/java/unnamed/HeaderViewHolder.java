/*
 * Keeps the title text view of a header row, found once by ViewIds.headerTitle, so recycled header
 * views rebind without another lookup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;

/**
 * 储存另一项视图信息
 */
class HeaderViewHolder {

    final CardListAdapter adapter;
    public TextView titleView;

    public HeaderViewHolder(CardListAdapter adapter, View parent) {
        this.adapter = adapter;
        this.titleView = (TextView) parent.findViewById(ViewIds.headerTitle);
    }
}
