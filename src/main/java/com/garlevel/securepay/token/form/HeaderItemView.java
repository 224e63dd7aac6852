/*
 * Builds a group title row for the card lists in code: one secondary-colored text with a fixed id,
 * so the list can set the group name.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorRes;
import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.ViewIds;

import unnamed.CardNumberFormatter;

/**
 * Group title row of the card lists (ViewIds.headerTitle).
 */
public class HeaderItemView extends LinearLayout {
    public HeaderItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        int side = CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding);
        // Padding uses spacingMedium above and sizeSmall below, while the sides match the card
        // rows' sidePadding.
        setPadding(side, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), side,
                CardNumberFormatter.getPixelSize(context, DimenIds.sizeSmall));

        TextView title = new TextView(context);
        title.setLayoutParams(new LayoutParams(-2, -2));
        title.setTextColor(Color.parseColor(ColorRes.textSecondary));
        // The size is in pixels from sizeXl, set with COMPLEX_UNIT_PX so it is not scaled again.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXl));
        title.setId(ViewIds.headerTitle);
        addView(title);
    }
}
