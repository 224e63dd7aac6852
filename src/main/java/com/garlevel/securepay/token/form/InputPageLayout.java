/*
 * Builds a full-screen vertical form page entirely in code. A title bar sits on top, followed by a
 * scroll view that holds three parts: a header row of two text views, an input row with a label
 * and a length-limited edit field, and a section with a second labelled field, a side button and a
 * full-width submit button. Each builder method returns a detached view tree, and the constructor
 * appends these in a fixed order, so vertical position follows call order. Interactive views get
 * ids from ViewIds so they can be looked up, and both buttons start disabled.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorRes;
import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.PlainEditText;

import unnamed.CardNumberFormatter;

/**
 * 输入页面布局
 */
public class InputPageLayout extends LinearLayout {
    public InputPageLayout(Context context) {
        super(context);
        setId(ViewIds.inputPage);

        // 页面布局
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(CardNumberFormatter.getColorByName(context,"ll_bg_activity"));

        // 标题栏
        addView(new TitleBarView(context));

        // 滚动框架
        ScrollView scrollview = new ScrollView(context);
        // The scroll view spans the full width but is only as tall as its content. A ScrollView
        // can host a single direct child, so every row goes into boxLayout below rather than
        // straight into the scroll view.
        scrollview.setLayoutParams(new LayoutParams(-1, -2));
        scrollview.setScrollBarStyle(8);
        addView(scrollview);

        // 框架内层
        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setLayoutParams(new LayoutParams(-1, -1));
        boxLayout.setOrientation(LinearLayout.VERTICAL);
        scrollview.addView(boxLayout);

        // 组成表单
        boxLayout.addView(buildHeaderRow(context));
        boxLayout.addView(buildInputRow(context));
        boxLayout.addView(buildSubmitSection(context));
    }

    /**
     * 顶部文本行
     */
    private View buildHeaderRow(Context context) {
        LinearLayout headerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -2);
        // The row has a sidePadding left margin and a sizeMax top margin. Its right margin is
        // zero, so it is inset from the left edge only.
        headerParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding),
                CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), 0, 0);
        headerLayout.setLayoutParams(headerParams);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView cardLabel = new TextView(context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                -2, -2);
        // Both text views wrap their content and are centred vertically in the horizontal row,
        // sitting side by side.
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        cardLabel.setLayoutParams(labelParams);
        cardLabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
        // The size is passed with COMPLEX_UNIT_PX, so the pixel count from getPixelSize is applied
        // as is rather than rescaled as sp.
        cardLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        // Neither text view gets text here; their ids are the only handle for filling them.
        cardLabel.setId(ViewIds.bankNameText);

        // A second plain TextView, placed sizeMedium pixels to the right of the first.
        TextView merchantIcon = new TextView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
        iconParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        merchantIcon.setLayoutParams(iconParams);
        merchantIcon.setTextColor(Color.parseColor(ColorRes.textPrimary));
        merchantIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        merchantIcon.setId(ViewIds.cardTailText);

        headerLayout.addView(cardLabel);
        headerLayout.addView(merchantIcon);
        return headerLayout;
    }

    /**
     * 输入框行
     */
    private View buildInputRow(Context context) {
        // 布局框架
        LinearLayout cardLayout = new LinearLayout(context);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        // The row has the fixed height inputHeight and full width. It is inset by sidePadding on
        // both sides and by spacingMedium above.
        cardParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding),
                CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium),
                CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        cardLayout.setLayoutParams(cardParams);
        // The row copies its children's drawable state, so its background drawable can follow the
        // edit field's focus or press state even though the field's own background is cleared
        // below.
        cardLayout.setAddStatesFromChildren(true);
        cardLayout.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300102));
        cardLayout.setOrientation(LinearLayout.HORIZONTAL);
        cardLayout.setId(ViewIds.primaryInputRow);

        // 标签
        TextView cardLabel = new TextView(context);
        // The label has a fixed width of sizeWide pixels and fills the row's height.
        cardLabel.setLayoutParams(new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), -1));
        cardLabel.setGravity(Gravity.CENTER_VERTICAL);
        cardLabel.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
        cardLabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
        cardLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        cardLabel.setText(StringRes.inputLabel);

        // 输入框
        InputEditText borderedView = new InputEditText(context);
        // Width 0 with weight 1 gives the field all the width left after the label. For a 1000 px
        // row with a 240 px label, the field gets 760 px.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -1);
        textParams.weight = 1.0F;
        borderedView.setLayoutParams(textParams);
        borderedView.setBackgroundDrawable(null);
        borderedView.setHint(StringRes.inputHint);
        // The key listener receives this whole page, not just the field.
        borderedView.setKeyListener(new InputKeyListener(this));
        // Input is capped at 13 characters; the filter drops typed or pasted text beyond that.
        borderedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        borderedView.setSingleLine(true);
        borderedView.setId(ViewIds.mobileInput);

        cardLayout.addView(cardLabel);
        cardLayout.addView(borderedView);
        return cardLayout;
    }

    /**
     * 第二输入行与提交按钮
     */
    private View buildSubmitSection(Context context) {

        // 区域框架
        LinearLayout verifyFrame = new LinearLayout(context);
        verifyFrame.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        verifyFrame.setOrientation(LinearLayout.VERTICAL);
        verifyFrame.setId(ViewIds.submitSection);
        // The code row is added before the submit button, so it sits above it.
        verifyFrame.addView(buildCodeRow(context));

        // 提交按钮
        Button payButton = new Button(context);
        LinearLayout.LayoutParams payParams = new LinearLayout.LayoutParams(
                -1, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        // The sides use sidePadding like the other rows. The top and bottom use fixed 26 dp and 20
        // dp converted by dipToPx, so these gaps scale with density rather than coming from the
        // dimension table.
        payParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.dipToPx(context,26.0F), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.dipToPx(context,20.0F));
        payButton.setLayoutParams(payParams);
        payButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        // The button starts disabled, and nothing in this file enables it.
        payButton.setEnabled(false);
        payButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXxl));
        payButton.setText(StringRes.submitText);
        payButton.setId(ViewIds.submitButton);
        verifyFrame.addView(payButton);
        return verifyFrame;
    }

    /**
     * 输入行与按钮
     */
    private View buildCodeRow(Context context) {
        // 布局框架
        LinearLayout verifyLayout = new LinearLayout(context);
        LinearLayout.LayoutParams verifyParams = new LinearLayout.LayoutParams(-1, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        // This row uses the same height and margins as the first input row, so the two rows line
        // up.
        verifyParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        verifyLayout.setLayoutParams(verifyParams);
        verifyLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 输入项
        LinearLayout verifyItemLayout = new LinearLayout(context);
        // This item takes all the width left after the fixed 88 dp button beside it, while keeping
        // inputHeight as its height.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        itemParams.weight = 1.0f;
        verifyItemLayout.setLayoutParams(itemParams);
        // As in the first input row, the bordered background follows the field's state.
        verifyItemLayout.setAddStatesFromChildren(true);
        verifyItemLayout.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300102));
        verifyItemLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 标签
        TextView mobileLabel = new TextView(context);
        mobileLabel.setLayoutParams(new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), -1));
        mobileLabel.setGravity(Gravity.CENTER_VERTICAL);
        mobileLabel.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
        mobileLabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
        mobileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        mobileLabel.setText(StringRes.fieldLabel);

        // 输入框
        PlainEditText mobileView = new PlainEditText(context);
        LinearLayout.LayoutParams mobileParams = new LinearLayout.LayoutParams(0, -1);
        mobileParams.weight = 1f;
        mobileView.setLayoutParams(mobileParams);
        // An 8 dp right padding keeps typed text off the right edge of the bordered box.
        mobileView.setPadding(0, 0, CardNumberFormatter.dipToPx(context,8.0F), 0);
        mobileView.setBackgroundDrawable(null);
        mobileView.setHint(StringRes.fieldHint);
        mobileView.setSingleLine(true);
        // ViewIds.inputField is also the id of the edit field in VerifyFormLayout.
        mobileView.setId(ViewIds.inputField);

        verifyItemLayout.addView(mobileLabel);
        verifyItemLayout.addView(mobileView);

        // 按钮

        Button verifyButton = new Button(context);
        // The button is fixed at 88 dp wide and inputHeight tall, to the right of the weighted
        // item layout, which shrinks to make room.
        verifyButton.setLayoutParams(new LinearLayout.LayoutParams(CardNumberFormatter.dipToPx(context,88.0F),CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight)));
        verifyButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context,300103));
        // This button also starts disabled, and nothing in this file enables it.
        verifyButton.setEnabled(false);
        verifyButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        verifyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        verifyButton.setText(StringRes.SEND_CODE);
        // This button shares ViewIds.nextButton with the hidden secondary button in
        // VerifyFormLayout.
        verifyButton.setId(ViewIds.nextButton);
        // Padding is cleared so the text has the full 88 dp width.
        verifyButton.setPadding(0, 0, 0, 0);


        verifyLayout.addView(verifyItemLayout);
        verifyLayout.addView(verifyButton);
        return verifyLayout;
    }

}
