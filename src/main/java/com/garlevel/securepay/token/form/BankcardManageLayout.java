/*
 * Builds the card management page in code: a vertical layout filling its parent, with the title
 * bar on top and the card list below taking the rest. The list carries a fixed id so the screen
 * can find it.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garlevel.securepay.token.model.ViewIds;

import unnamed.CardNumberFormatter;

/**
 * Card management page: the title bar over the list of signed cards (ViewIds.cardListView).
 */
public class BankcardManageLayout extends LinearLayout {
    public BankcardManageLayout(Context context) {
        super(context);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(CardNumberFormatter.getColorByName(context, "ll_bg_activity"));

        addView(new TitleBarView(context));

        ListView listView = new ListView(context);
        listView.setLayoutParams(new LayoutParams(-1, -1));
        // There is no divider line between rows, and the transparent cache hint keeps the list
        // background from being painted over while scrolling.
        listView.setDivider(null);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setId(ViewIds.cardListView);
        addView(listView);
    }
}
