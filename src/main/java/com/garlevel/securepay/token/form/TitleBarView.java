/*
 * Builds a title bar in code from resources looked up by name: a back icon on the left, a centred
 * title and a "more" icon on the right. They sit in a RelativeLayout whose height is the
 * ll_title_height dimension. Each child is placed by RelativeLayout rules rather than by add
 * order, and gets a ViewIds id so it can be looked up from outside. A string resource can hide the
 * right icon.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ViewIds;

import unnamed.CardNumberFormatter;

public class TitleBarView extends RelativeLayout {
    public TitleBarView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(-1, CardNumberFormatter.dimenPxByName(context, "ll_title_height")));
        setBackgroundColor(CardNumberFormatter.getColorByName(context, "ll_title_bg"));

        ImageView backButton = new ImageView(context);
        // The back icon is a square whose side equals the bar height. Rule 15 is CENTER_VERTICAL,
        // and with no horizontal rule the icon sits at the left edge.
        LayoutParams backButtonParams = new LayoutParams(CardNumberFormatter.dimenPxByName(context, "ll_title_height"), CardNumberFormatter.dimenPxByName(context, "ll_title_height"));
        backButtonParams.addRule(15);
        backButton.setLayoutParams(backButtonParams);
        backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backButton.setImageDrawable(CardNumberFormatter.drawableByName(context, "ll_icon_back"));
        backButton.setId(ViewIds.titleBackIcon);
        addView(backButton);

        TextView titleText = new TextView(context);
        LayoutParams titleTextParams = new LayoutParams(-2, -2);
        // Rule 13 is CENTER_IN_PARENT, which centres the title in the whole bar whatever the icons
        // beside it.
        titleTextParams.addRule(13);
        titleText.setLayoutParams(titleTextParams);
        titleText.setCompoundDrawablePadding(CardNumberFormatter.dipToPx(context, 6.0f));
        // Long titles stay on one line and lose characters from the middle, so the start and end
        // stay visible.
        titleText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleText.setSingleLine(true);
        titleText.setText(CardNumberFormatter.stringByName(context, "ll_title"));
        titleText.setTextColor(CardNumberFormatter.getColorByName(context, "ll_title_text_color"));
        // setTextSize(float) takes scaled sp units, so the value from textSizeByName is read as
        // sp.
        titleText.setTextSize(CardNumberFormatter.textSizeByName(context, "ll_title_text_size"));
        // The value is read but not used.
        CardNumberFormatter.stringByName(context, "ll_hide_title_logo");
        titleText.setId(ViewIds.titleText);
        addView(titleText);

        ImageView moreIcon = new ImageView(context);
        LayoutParams moreIconParams = new LayoutParams(CardNumberFormatter.dimenPxByName(context, "ll_title_height"), CardNumberFormatter.dimenPxByName(context, "ll_title_height"));
        // Rule 11 is ALIGN_PARENT_RIGHT and rule 15 centres vertically, which places the icon at
        // the right edge.
        moreIconParams.addRule(11);
        moreIconParams.addRule(15);
        moreIcon.setLayoutParams(moreIconParams);
        moreIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        moreIcon.setImageDrawable(CardNumberFormatter.drawableByName(context, "ll_title_more"));
        moreIcon.setId(ViewIds.titleMoreIcon);
        addView(moreIcon);
        // Only a non-empty value equal to "hide" in any letter case hides the icon; any other
        // value, such as "Hidden" or "no", leaves it visible.
        String hideTitleMore = CardNumberFormatter.stringByName(context, "ll_hide_title_more");
        if (!CardNumberFormatter.isEmpty(hideTitleMore) && hideTitleMore.equalsIgnoreCase("hide")) {
            // GONE removes the icon from layout. The title stays centred because its rule does not
            // depend on the icon.
            moreIcon.setVisibility(View.GONE);
        }
    }
}
