/*
 * Builds a white form inside a FrameLayout whose single child is a vertical LinearLayout. From top
 * to bottom it stacks a single-line title, a label row with an arrow image, an edit field with a
 * side button, an error text, a button, a row of two buttons and one more button. The error text,
 * the side button and the two single buttons start GONE and take no space until shown. Views that
 * matter carry ViewIds ids for lookup. Sizes mix pixel dimensions from getPixelSize, fixed dp
 * values through dipToPx, and sp text sizes.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.BorderedEditText;

import unnamed.CardNumberFormatter;

/**
 * 表单布局
 */
public class VerifyFormLayout extends FrameLayout {
    public VerifyFormLayout(Context context) {
        super(context);
        // The form spans the full width and wraps its height, so it takes only the space its
        // visible children need.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        setBackgroundColor(Color.WHITE);
        addView(buildContentLayout(context));
    }

    /**
     * 内容总布局
     */
    private View buildContentLayout(Context context) {
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // The content layout is the frame's only child. It has sidePadding on both sides and
        // spacingMedium at the bottom, with no top padding.
        contentLayout.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0, CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium));

        // 标题文本
        TextView tokenLabel = new TextView(context);
        LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-2, -2);
        // The title has an 8 dp top margin and is centred horizontally within the vertical content
        // layout.
        tokenParams.setMargins(0, CardNumberFormatter.dipToPx(context,8.0F), 0, 0);
        tokenParams.gravity = Gravity.CENTER_HORIZONTAL;
        tokenLabel.setLayoutParams(tokenParams);
        // A single line with an end ellipsis means a long title is cut short instead of wrapping.
        tokenLabel.setEllipsize(TextUtils.TruncateAt.END);
        tokenLabel.setSingleLine();
        tokenLabel.setTextColor(Color.parseColor("#333333"));
        // With no unit given, 18 is read as sp, unlike the pixel sizes used for the buttons below.
        tokenLabel.setTextSize(18.0F);
        tokenLabel.setId(ViewIds.titleText);

        // 提示文本
        TextView errorLabel = new TextView(context);
        LinearLayout.LayoutParams errorLayout = new LinearLayout.LayoutParams(-2, -2);
        errorLabel.setLayoutParams(errorLayout);
        // The error text has 8 dp of padding above and 18 dp below, which count only while it is
        // visible.
        errorLabel.setPadding(0, CardNumberFormatter.dipToPx(context,8.0F), 0, CardNumberFormatter.dipToPx(context,18.0F));
        errorLabel.setTextColor(Color.parseColor("#333333"));
        errorLabel.setTextSize(14.0F);
        errorLabel.setId(ViewIds.errorText);
        // GONE rather than INVISIBLE, so it reserves no height and the views below close up until
        // it is shown.
        errorLabel.setVisibility(View.GONE);

        // Add order sets vertical order. The button from buildHiddenAltButton goes last, after the
        // button row, although its builder is defined before buildButtonRow.
        contentLayout.addView(tokenLabel);
        contentLayout.addView(buildLabelRow(context));
        contentLayout.addView(buildInputWithButton(context));
        contentLayout.addView(errorLabel);
        contentLayout.addView(buildSecondaryButton(context));
        contentLayout.addView(buildButtonRow(context));
        contentLayout.addView(buildHiddenAltButton(context));
        return contentLayout;
    }

    /**
     * 带图标的标签行
     */
    private View buildLabelRow(Context context) {
        // 框架布局
        LinearLayout labelLayout = new LinearLayout(context);
        // The row is inputHeight tall, full width, and sits spacingMedium below the title.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-1, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        labelParams.setMargins(0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0, 0);
        labelLayout.setLayoutParams(labelParams);
        labelLayout.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300102));
        labelLayout.setOrientation(LinearLayout.HORIZONTAL);
        labelLayout.setId(ViewIds.cardSelectRow);

        // 标签
        TextView leftLabel = new TextView(context);
        // Width 0 with weight 1 makes the text take all the width left after the arrow image,
        // pushing the image to the row's right end.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, -2);
        leftParams.weight = 1.0f;
        leftParams.gravity = Gravity.CENTER_VERTICAL;
        leftLabel.setLayoutParams(leftParams);
        leftLabel.setBackgroundDrawable(null);
        leftLabel.setPadding(CardNumberFormatter.dipToPx(context,8.0F), 0, 0, 0);
        // The colour is looked up by resource name through getColorByName rather than parsed from
        // a hex string like the title's.
        leftLabel.setTextColor(CardNumberFormatter.getColorByName(context,"ll_stand_blue_color"));
        leftLabel.setTextSize(16.0F);
        leftLabel.setId(ViewIds.cardInfoText);

        // 图标
        ImageView arrowView = new ImageView(context);
        // The image wraps its width, is fixed at 20 dp tall and is centred vertically. Its 8 dp
        // right padding keeps it off the row's edge.
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(-2, CardNumberFormatter.dipToPx(context,20.0F));
        arrowParams.gravity = Gravity.CENTER_VERTICAL;
        arrowView.setLayoutParams(arrowParams);
        arrowView.setPadding(0, 0, CardNumberFormatter.dipToPx(context,8.0F), 0);
        arrowView.setImageDrawable(CardNumberFormatter.getDrawable(context,300105));

        labelLayout.addView(leftLabel);
        labelLayout.addView(arrowView);
        return labelLayout;
    }

    /**
     * 输入框区域
     */
    private View buildInputWithButton(Context context) {
        // 布局框架
        LinearLayout inputLayout = new LinearLayout(context);
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(-1, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        inputParams.setMargins(0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0, 0);
        inputLayout.setLayoutParams(inputParams);
        // Being focusable in touch mode and ahead of its children in focus order, the row itself
        // can hold focus, so the edit field is not focused just because it is the first focusable
        // view.
        inputLayout.setFocusable(true);
        inputLayout.setFocusableInTouchMode(true);
        inputLayout.setOrientation(LinearLayout.HORIZONTAL);
        inputLayout.setId(ViewIds.inputRow);

        // 输入框
        BorderedEditText borderedView = new BorderedEditText(context);
        // Width 0 with weight 1 lets the field span the whole row while the side button is GONE;
        // it shrinks by buttonWidthCompact when the button is shown.
        LinearLayout.LayoutParams borderedParams = new LinearLayout.LayoutParams(0, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        borderedParams.weight = 1f;
        borderedView.setLayoutParams(borderedParams);
        borderedView.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300117));
        borderedView.setHint(StringRes.fieldHint);
        borderedView.setSingleLine();
        // This id is shared with the second edit field in InputPageLayout.
        borderedView.setId(ViewIds.inputField);

        // 默认隐藏的按钮
        Button refreshBtn = new Button(context);
        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidthCompact), CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        refreshParams.gravity = Gravity.CENTER_HORIZONTAL;
        refreshBtn.setLayoutParams(refreshParams);
        refreshBtn.setPadding(CardNumberFormatter.dipToPx(context,8.0F), 0, CardNumberFormatter.dipToPx(context,8.0F), 0);
        refreshBtn.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        refreshBtn.setText(StringRes.sideButtonText);
        refreshBtn.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        refreshBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        refreshBtn.setId(ViewIds.getCodeButton);
        // The side button starts hidden, and nothing in this file shows it.
        refreshBtn.setVisibility(View.GONE);

        inputLayout.addView(borderedView);
        inputLayout.addView(refreshBtn);
        return inputLayout;
    }

    /**
     * 二级按钮
     */
    private View buildSecondaryButton(Context context) {
        Button secondaryBtn = new Button(context);
        // A fixed buttonWidth by buttonHeight, centred horizontally in the vertical content
        // layout.
        LinearLayout.LayoutParams secondaryParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidth), CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeight));
        secondaryParams.gravity = Gravity.CENTER_HORIZONTAL;
        secondaryParams.setMargins(0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0, 0);
        secondaryBtn.setLayoutParams(secondaryParams);
        secondaryBtn.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        secondaryBtn.setEnabled(true);
        secondaryBtn.setText(StringRes.SEND_CODE);
        secondaryBtn.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        secondaryBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        // This button shares ViewIds.nextButton with the code button in InputPageLayout. Unlike
        // that one, it is enabled but hidden.
        secondaryBtn.setId(ViewIds.nextButton);
        secondaryBtn.setPadding(0, 0, 0, 0);
        secondaryBtn.setVisibility(View.GONE);
        return secondaryBtn;
    }

    /**
     * 默认隐藏的按钮
     */
    private View buildHiddenAltButton(Context context) {
        Button altButton = new Button(context);
        LinearLayout.LayoutParams altParams = new LinearLayout.LayoutParams(
                -1, CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeight));
        altParams.gravity = Gravity.CENTER_HORIZONTAL;
        altParams.setMargins(0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0, 0);
        altButton.setLayoutParams(altParams);
        altButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        // The button is enabled but GONE, so it can't be tapped until made visible.
        altButton.setEnabled(true);
        altButton.setText(StringRes.altButtonText);
        altButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        altButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        altButton.setId(ViewIds.confirmButton);
        altButton.setPadding(0, 0, 0, 0);
        altButton.setVisibility(View.GONE);
        return altButton;
    }

    /**
     * 底部按钮行
     */
    private View buildButtonRow(Context context) {
        // 布局框架
        LinearLayout buttonLayout = new LinearLayout(context);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-1, -2);
        // The row has spacingMedium padding on the left, top and right, and none at the bottom.
        buttonLayout.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0);
        buttonLayout.setLayoutParams(buttonParams);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setId(ViewIds.bottomRow);

        // 左按钮
        Button leftButton = new Button(context);
        // Both buttons share the base width buttonWidthCompact and weight 1, so leftover width is
        // split evenly. With 600 px inside, 100 px bases and a 20 px margin, 380 px is left over
        // and each button ends up 100 + 190 = 290 px wide.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidthCompact), CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeightCompact));
        leftParams.gravity = Gravity.CENTER_HORIZONTAL;
        leftParams.weight = 1f;
        // A right margin only, leaving a spacingMedium gap between the two buttons.
        leftParams.setMargins(0, 0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0);
        leftButton.setLayoutParams(leftParams);
        leftButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        // The left button starts disabled, while the right one keeps the default enabled state.
        leftButton.setEnabled(false);
        leftButton.setText(StringRes.leftButtonText);
        leftButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        leftButton.setId(ViewIds.bottomLeftButton);

        // 右按钮
        Button rightButton = new Button(context);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidthCompact), CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeightCompact));
        rightParams.gravity = Gravity.CENTER_HORIZONTAL;
        rightParams.weight = 1f;
        rightButton.setLayoutParams(rightParams);
        rightButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        // The right button uses the same SEND_CODE text as the code buttons in both layouts.
        rightButton.setText(StringRes.SEND_CODE);
        rightButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        rightButton.setId(ViewIds.bottomRightButton);

        buttonLayout.addView(leftButton);
        buttonLayout.addView(rightButton);
        return buttonLayout;
    }
}
