/*
 * Builds a swipeable card row in code. A horizontal scroll view holds one strip with the card
 * content first and a red delete area after it. Because the content is as wide as the list, the
 * delete area sits off screen until the row is scrolled sideways. The texts come from
 * CardItemView.text, and every part carries a fixed id so the adapter can size the content and
 * reach the delete button.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garlevel.securepay.token.model.ColorRes;
import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.ViewIds;

import unnamed.CardNumberFormatter;

/**
 * Card row that slides sideways: the card (ViewIds.cardContentLayout, as wide as the list) and,
 * beyond the right edge, the delete area (cardDeleteLayout with cardDeleteButton), inside the
 * scroll view cardScrollView.
 */
public class CardRowView extends LinearLayout {
    public CardRowView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);

        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setLayoutParams(new LayoutParams(-1, -2));
        // The scroll bar is hidden, so the sliding row shows no indicator.
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setId(ViewIds.cardScrollView);
        addView(scrollView);

        LinearLayout inner = new LinearLayout(context);
        inner.setOrientation(LinearLayout.HORIZONTAL);
        // The strip wraps its children, so its width is the content plus the delete area, and the
        // scroll view can move by exactly the delete width.
        inner.setLayoutParams(new HorizontalScrollView.LayoutParams(-2, -2));
        scrollView.addView(inner);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The adapter sets the width to the screen width, so the delete area starts off screen.
        content.setLayoutParams(new LayoutParams(-1, -2));
        content.setBackgroundColor(Color.WHITE);
        int side = CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding);
        int vertical = CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium);
        content.setPadding(side, vertical, side, vertical);
        content.setId(ViewIds.cardContentLayout);
        content.addView(CardItemView.text(context, ViewIds.cardBankName, ColorRes.textPrimary, DimenIds.textSizeBody));
        content.addView(CardItemView.text(context, ViewIds.cardNumber, ColorRes.textPrimary, DimenIds.dimenSmallest));
        // The third line is the card status, where CardItemView has a hint.
        content.addView(CardItemView.text(context, ViewIds.cardStatus, ColorRes.textSecondary, DimenIds.sizeLarge));
        inner.addView(content);

        LinearLayout deleteLayout = new LinearLayout(context);
        // The delete area wraps its button's width and fills the row's height, so it stays as tall
        // as the card.
        deleteLayout.setLayoutParams(new LayoutParams(-2, -1));
        deleteLayout.setGravity(Gravity.CENTER);
        deleteLayout.setBackgroundColor(Color.parseColor("#E64340"));
        deleteLayout.setId(ViewIds.cardDeleteLayout);
        Button deleteButton = new Button(context);
        // The button has a fixed width from buttonWidthCompact and full height. Its transparent
        // background lets the area's red show through.
        deleteButton.setLayoutParams(new LayoutParams(
                CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidthCompact), -1));
        deleteButton.setBackgroundColor(Color.TRANSPARENT);
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setText("删除");
        deleteButton.setId(ViewIds.cardDeleteButton);
        deleteLayout.addView(deleteButton);
        inner.addView(deleteLayout);
    }
}
