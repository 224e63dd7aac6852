/*
 * Builds one card row in code: three stacked text views, padded by the side and medium dimensions,
 * each with a fixed id so it can be found and filled. CardRowView also uses the static text
 * helper, so both rows style their texts the same way.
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
 * Card row of the card list: bank name, card number and a hint (ViewIds.cardBankName, cardNumber,
 * cardHint).
 */
public class CardItemView extends LinearLayout {
    public CardItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int side = CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding);
        int vertical = CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium);
        setPadding(side, vertical, side, vertical);

        addView(text(context, ViewIds.cardBankName, ColorRes.textPrimary, DimenIds.textSizeBody));
        addView(text(context, ViewIds.cardNumber, ColorRes.textPrimary, DimenIds.dimenSmallest));
        addView(text(context, ViewIds.cardHint, ColorRes.textSecondary, DimenIds.sizeLarge));
    }

    /**
     * The text size is read as pixels and set with COMPLEX_UNIT_PX, so it is not scaled a second
     * time. -2 is WRAP_CONTENT. The color must be a string Color.parseColor accepts, or the call
     * throws.
     */
    static TextView text(Context context, int id, String color, int sizeId) {
        TextView view = new TextView(context);
        view.setLayoutParams(new LayoutParams(-2, -2));
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, sizeId));
        view.setId(id);
        return view;
    }
}
