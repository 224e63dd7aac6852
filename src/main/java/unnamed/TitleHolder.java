/*
 * Holds the title text view of a section header row so it can be rebound without a new
 * findViewById lookup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;

class TitleHolder {
    final GroupedCardListAdapter adapter;
    public TitleHolder(GroupedCardListAdapter adapter, View view) {
        this.adapter = adapter;

        titleText = (TextView) view.findViewById(ViewIds.headerTitle);
    }

    public TextView titleText;
}
