/*
 * Builds a picker row in code: a summary text that takes all free width and a tick mark pinned at
 * the right. The minimum height comes from the input height dimension, and the padding is on the
 * sides only. Both children carry fixed ids so they can be found in each row.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorRes;
import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.ViewIds;

import unnamed.CardNumberFormatter;

/**
 * Row of the card picker: the card summary (ViewIds.pickerSummary) and a mark at the right
 * (pickerIcon).
 */
public class CardPickerItemView extends LinearLayout {
    public CardPickerItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        int side = CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding);
        setPadding(side, 0, side, 0);

        TextView summary = new TextView(context);
        // Width 0 with weight 1 lets the summary take the space left after the tick, so a long
        // summary never pushes the tick off the row.
        LayoutParams summaryParams = new LayoutParams(0, -2);
        summaryParams.weight = 1;
        summary.setLayoutParams(summaryParams);
        summary.setTextColor(Color.parseColor(ColorRes.textPrimary));
        summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        summary.setId(ViewIds.pickerSummary);
        addView(summary);

        TextView icon = new TextView(context);
        icon.setLayoutParams(new LayoutParams(-2, -2));
        icon.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
        // The tick is a plain text character, colored by a named color resource through
        // CardNumberFormatter.
        icon.setText("✓");
        icon.setId(ViewIds.pickerIcon);
        addView(icon);
    }
}
