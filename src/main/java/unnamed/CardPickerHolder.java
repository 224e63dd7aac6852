/*
 * Caches the summary and icon views of one picker row so getView can rebind a recycled row without
 * looking them up again; both are read as TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;

class CardPickerHolder {
    public CardPickerHolder(CardPickerAdapter adapter, View view) {
        this.adapter = adapter;

        this.summaryText = (TextView) view.findViewById(ViewIds.pickerSummary);
        this.iconView = (TextView) view.findViewById(ViewIds.pickerIcon);
    }

    final CardPickerAdapter adapter;
    TextView iconView;
    TextView summaryText;
}
