/*
 * Caches the views of one swipeable card row: a horizontal scroll view holding the content part
 * (bank name, number, status) and a delete area with its button. SwipeTouchListener reads
 * scrollView and deleteLayout from this holder through the row's tag, using deleteLayout's width
 * as the fully open scroll offset.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;

class CardRowHolder {
    public CardRowHolder(GroupedCardListAdapter adapter, View view) {
        this.adapter = adapter;

        this.scrollView = (HorizontalScrollView) view.findViewById(ViewIds.cardScrollView);

        this.contentView = view.findViewById(ViewIds.cardContentLayout);
        this.bankName = (TextView) view.findViewById(ViewIds.cardBankName);
        this.cardNumber = (TextView) view.findViewById(ViewIds.cardNumber);
        this.statusText = (TextView) view.findViewById(ViewIds.cardStatus);

        this.deleteLayout = view.findViewById(ViewIds.cardDeleteLayout);
        this.deleteButton = (Button) view.findViewById(ViewIds.cardDeleteButton);
    }

    final GroupedCardListAdapter adapter;

    HorizontalScrollView scrollView;
    View contentView;
    TextView bankName;
    TextView cardNumber;
    TextView statusText;
    View deleteLayout;
    Button deleteButton;
}
