/*
 * Builds a payment-token entry screen entirely in code. The root is a vertical layout holding a
 * title bar and a scroll area, and inside the scroll area sit a price strip, a divider and the
 * form body. The constructor calls the create* builders in turn; each builder returns a detached
 * view that its caller adds, so the order of addView calls is the order on screen. The class keeps
 * no fields, and most views of interest get a ViewIds ID, which is the only way to reach them once
 * the constructor returns. Several groups and rows start GONE and take no space until something
 * makes them visible.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorRes;
import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.ActionTextView;
import com.garlevel.securepay.token.widget.ExpiryDateInput;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.PhoneEditText;

import unnamed.CardNumberFormatter;

/**
 * Token 表单视图，全部布局由代码搭建。
 */
public class PayTokenForm extends LinearLayout {

    /**
     * The whole view tree is built here, once, so a new instance comes back fully populated and
     * its parts can be looked up by ID.
     */
    public PayTokenForm(Context context) {
        super(context);

        /* ---------- 根视图基础配置 ---------- */
        setId(ViewIds.TOKEN_FORM_ROOT);
        // The root fills its parent, and because it is vertical its children stack in the order
        // they are added below.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(CardNumberFormatter.getColorByName(context, "ll_bg_activity"));

        /* ---------- 标题栏 ---------- */
        TitleBarView tv = new TitleBarView(context);
        // The title bar is added before the scroll view, so it sits above the scrolling content
        // and stays put when the form scrolls.
        addView(tv);

        /* ---------- 滚动容器 ---------- */
        ScrollView sv1 = new ScrollView(context);
        // WRAP_CONTENT lets the scroll view shrink to short content, while the vertical parent
        // still caps it at the height left below the title bar; content taller than that scrolls.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sv1.setLayoutParams(lp);
        sv1.setScrollBarStyle(8);
        addView(sv1);

        // A ScrollView may host only one direct child, so every scrolling section goes into this
        // single vertical container rather than into sv1 itself.
        LinearLayout ll1 = new LinearLayout(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ll1.setLayoutParams(lp);
        ll1.setOrientation(LinearLayout.VERTICAL);
        sv1.addView(ll1);

        /* ---------- 价格信息区域 ---------- */
        View v1 = createPriceInfo(context);
        // The price strip is the first child inside the scroll area, so it scrolls away together
        // with the form.
        ll1.addView(v1);

        /* 分隔线 */
        View v3 = new View(context);
        // The divider spans the full width and is one dp tall after conversion to pixels.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                CardNumberFormatter.dipToPx(context, (float)1.0));
        v3.setLayoutParams(lp);
        v3.setBackgroundColor(Color.parseColor("#d7d7d7"));
        ll1.addView(v3);

        /* ---------- 表单主体 ---------- */
        View v2 = createFormBody(context);
        // The form body is added last, below the divider.
        ll1.addView(v2);
    }

    /**
     * 顶部商品信息区域，由商品名称与金额两列构成
     */
    private View createPriceInfo(Context context) {
        // One margin value serves both sides: it is the left margin of the goods text and the
        // right margin of the price text, so both sit the same distance from the strip's edges.
        int margin;

        LinearLayout llLL = new LinearLayout(context);
        // The strip has a fixed 80dp height, and both texts are centred vertically within it.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                CardNumberFormatter.dipToPx(context, 80.0f));
        llLL.setLayoutParams(lp);
        llLL.setBackgroundColor(CardNumberFormatter.getColorByName(context, "ll_priceinfo_bg"));
        llLL.setOrientation(LinearLayout.HORIZONTAL);
        llLL.setId(ViewIds.PRICE_INFO_LAYOUT);

        margin = CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium);

        TextView tv = new TextView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, 0, 0, 0);
        // In a horizontal LinearLayout a WRAP_CONTENT view with weight 1 receives all leftover
        // width. The unweighted price keeps its natural width at the right edge, and a long goods
        // name wraps onto a second line instead of pushing the price out.
        lp.weight = 1;
        lp.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(lp);
        tv.setMaxLines(2);
        tv.setTextColor(CardNumberFormatter.getColorOrDefault(context, "ll_priceinfo_goods_textcolor", ColorRes.textPrimary));
        // The single-argument setTextSize reads the value as sp, whereas the rows further down
        // pass COMPLEX_UNIT_PX with a pixel size.
        tv.setTextSize(CardNumberFormatter.getTextSizeOrDefault(context, "ll_priceinfo_goods_textsize", DimenIds.dimenSmallest));
        tv.setId(ViewIds.GOODS_TEXT);
        llLL.addView(tv);

        tv = new TextView(context);
        // MATCH_PARENT height combined with CENTER gravity centres the price text within the full
        // 80dp strip.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, margin, 0);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(CardNumberFormatter.getColorOrDefault(context, "ll_priceinfo_price_textcolor", ColorRes.textPrimary));
        tv.setTextSize(CardNumberFormatter.getTextSizeOrDefault(context, "ll_priceinfo_price_textsize", DimenIds.sizeHuge));
        tv.setId(ViewIds.PRICE_TEXT);
        llLL.addView(tv);
        return llLL;
    }

    /**
     * 输入框共用的基础样式
     */
    private void styleInput(InputEditText input) {
        LayoutParams lp;
        // Zero width with weight 1 makes the input take whatever width its fixed-width siblings,
        // such as the label and arrow icon, leave over. This only works when the parent is a
        // horizontal LinearLayout, as createRow returns.
        lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        input.setLayoutParams(lp);
        // Clearing the input's own background leaves the row's drawable as the only frame drawn
        // around the field.
        input.setBackgroundDrawable(null);
    }

    /**
     * The call order below fixes the vertical order: header, card number, tip, extra fields,
     * footer. The tip row, extra fields group and footer all start GONE, so at first only the
     * header and card number rows take space.
     */
    private View createFormBody(Context context) {
        LinearLayout llForm = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        llForm.setLayoutParams(lp);
        llForm.setBackgroundDrawable(null);
        llForm.setOrientation(LinearLayout.VERTICAL);
        llForm.addView(createTitleRow(context));
        llForm.addView(createCardNumberRow(context));
        llForm.addView(createErrorRow(context));
        llForm.addView(createExtraFieldsGroup(context));
        llForm.addView(createFooterGroup(context));
        return llForm;
    }

    private View createTitleRow(Context context) {
        TextView tv;
        LayoutParams lp;
        LinearLayout llForm = new LinearLayout(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The header row's margins are given in dp and converted to pixels, with no bottom margin;
        // the next row's top margin supplies that spacing.
        lp.setMargins(CardNumberFormatter.dipToPx(context, 10.3f), CardNumberFormatter.dipToPx(context, 20.0f),
                CardNumberFormatter.dipToPx(context, 10.3f), 0);
        llForm.setLayoutParams(lp);
        llForm.setBackgroundDrawable(null);
        llForm.setOrientation(LinearLayout.HORIZONTAL);

        tv = new TextView(context);
        // The header label has zero width and weight 1, so it takes the row's spare width and
        // pushes the link text to the right end.
        lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        tv.setLayoutParams(lp);
        tv.setTextColor(Color.parseColor(ColorRes.textPrimary));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        tv.setText(StringRes.HEADER_TEXT);
        tv.setBackgroundDrawable(null);
        tv.setId(ViewIds.HEADER_LABEL);
        llForm.addView(tv);

        tv = new TextView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        tv.setText(StringRes.HEADER_LINK_TEXT);
        tv.setBackgroundDrawable(null);
        tv.setId(ViewIds.HEADER_LINK_TEXT);
        llForm.addView(tv);
        return llForm;
    }

    /**
     * Unlike the rows in the extra fields group, this row has no arrow icon, gets no visibility
     * change and so is shown by default.
     */
    private View createCardNumberRow(Context context) {
        InputEditText input;
        LinearLayout typeBox = createRow(context);

        TextView tv = createLabel(context);
        tv.setText(StringRes.CARD_NUMBER_LABEL);
        typeBox.addView(tv);

        input = new InputEditText(context);
        // This input does not go through styleInput. As the last child after the fixed-width
        // label, its MATCH_PARENT width fills the rest of the row.
        input.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        input.setHint(StringRes.CARD_NUMBER_HINT);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setBackgroundDrawable(null);
        // LengthFilter caps the text at 23 characters. Pasting 30 characters into the empty field
        // keeps the first 23, and once the field is full further typing is rejected.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        input.setId(ViewIds.CARD_NUMBER_INPUT);
        typeBox.addView(input);
        return typeBox;
    }

    private View createErrorRow(Context context) {
        TextView tv;
        LayoutParams lp;
        LinearLayout llTip = new LinearLayout(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The side margins match sidePadding used by the input rows, so the tip lines up
        // with the fields.
        lp.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding),
                CardNumberFormatter.dipToPx(context, 9.3f),
                CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        llTip.setLayoutParams(lp);
        llTip.setBackgroundDrawable(null);
        llTip.setOrientation(LinearLayout.HORIZONTAL);
        // The tip row starts GONE with empty text, so it takes no space between the card row and
        // the extra fields until it is shown.
        llTip.setVisibility(View.GONE);
        llTip.setId(ViewIds.TIP_LAYOUT);

        tv = new TextView(context);
        // The tip text gets zero width and weight 1, so it spans the row and long messages wrap.
        lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.weight = (float) 1;
        tv.setLayoutParams(lp);
        tv.setBackgroundDrawable(null);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXl));
        tv.setId(ViewIds.TIP_TEXT);
        llTip.addView(tv);

        return llTip;
    }

    /**
     * 附加信息输入行的容器，默认隐藏
     */
    private View createExtraFieldsGroup(Context context) {
        // The rows are stacked in call order. Because the group itself is GONE, even rows that set
        // themselves VISIBLE (phone, ID and the row from createExpiryRow) appear only once the
        // group is shown; each row's own visibility can still be toggled separately.
        LinearLayout llInfomanage = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llInfomanage.setLayoutParams(lp);
        llInfomanage.setOrientation(LinearLayout.VERTICAL);
        llInfomanage.setId(ViewIds.EXTRA_FIELDS_LAYOUT);
        llInfomanage.setVisibility(View.GONE);
        llInfomanage.addView(createNameRow(context));
        llInfomanage.addView(createPhoneRow(context));
        llInfomanage.addView(createIdRow(context));
        llInfomanage.addView(createBankRow(context));
        llInfomanage.addView(createPasswordRow(context));
        llInfomanage.addView(createExpiryRow(context));
        return llInfomanage;
    }

    /**
     * 底部区域，包含带按钮的输入行、勾选行及提交按钮，默认隐藏
     */
    private View createFooterGroup(Context context) {
        // The footer stacks the SMS code row, the agreement row and the submit button, and the
        // whole group starts hidden.
        LinearLayout llSMS = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llSMS.setLayoutParams(lp);
        llSMS.setOrientation(LinearLayout.VERTICAL);
        llSMS.setId(ViewIds.FOOTER_LAYOUT);
        llSMS.setVisibility(View.GONE);
        llSMS.addView(createSmsCodeRow(context));
        llSMS.addView(createAgreementRow(context));
        llSMS.addView(createSubmitButton(context));
        return llSMS;
    }

    private View createSmsCodeRow(Context context) {
        InputEditText input;
        LayoutParams lp;
        LinearLayout native_tools_btn_bar = new LinearLayout(context);
        // The outer bar is fixed to inputHeight and holds a field box and the send button side by
        // side.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        lp.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding),
                CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium),
                CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        native_tools_btn_bar.setLayoutParams(lp);
        native_tools_btn_bar.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout native_tools_item4 = new LinearLayout(context);
        // With zero width and weight 1, the field box gets the bar's width minus the 88dp taken by
        // the button.
        lp = new LayoutParams(0, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        lp.weight = 1;
        native_tools_item4.setLayoutParams(lp);
        // addStatesFromChildren lets the box take on the pressed and focused states of its input,
        // so its background drawable can reflect them.
        native_tools_item4.setAddStatesFromChildren(true);
        native_tools_item4.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300102));
        native_tools_item4.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv = createLabel(context);
        tv.setText(StringRes.SMS_CODE_LABEL);
        native_tools_item4.addView(tv);

        input = new InputEditText(context);
        lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        input.setLayoutParams(lp);
        // The 8dp right padding keeps typed text off the box's edge next to the button.
        input.setPadding(0, 0, CardNumberFormatter.dipToPx(context, 8.0f), 0);
        input.setBackgroundDrawable(null);
        input.setHint(StringRes.SMS_CODE_HINT);
        input.setSingleLine(true);
        input.setId(ViewIds.SMS_CODE_INPUT);
        native_tools_item4.addView(input);

        Button native_tools_sendbtn = new Button(context);
        // The button's height matches the bar's inputHeight, so the button and the field box line
        // up top and bottom.
        native_tools_sendbtn.setLayoutParams(new LayoutParams(CardNumberFormatter.dipToPx(
                context, 88.0f), CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight)));
        native_tools_sendbtn.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
        native_tools_sendbtn.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        native_tools_sendbtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        native_tools_sendbtn.setText(StringRes.SEND_CODE);
        native_tools_sendbtn.setId(ViewIds.SEND_CODE_BUTTON);
        // Zero padding leaves the whole 88dp width for the button label.
        native_tools_sendbtn.setPadding(0, 0, 0, 0);
        // The children are fully configured first and then added box-first, which places the field
        // on the left and the button on the right.
        native_tools_btn_bar.addView(native_tools_item4);
        native_tools_btn_bar.addView(native_tools_sendbtn);
        return native_tools_btn_bar;
    }

    private View createAgreementRow(Context context) {
        LayoutParams lp;
        LinearLayout orlGrp = new LinearLayout(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding),
                CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax),
                CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        orlGrp.setLayoutParams(lp);
        orlGrp.setOrientation(LinearLayout.HORIZONTAL);
        // The row is set VISIBLE explicitly, but it stays unseen while the footer group is GONE.
        orlGrp.setVisibility(View.VISIBLE);

        LLCheckBox checkbox = new LLCheckBox(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This margin and the 20 below are passed as plain pixel values, without going through
        // dipToPx.
        lp.setMargins(10, 0, 0, 0);
        checkbox.setLayoutParams(lp);
        checkbox.setBackgroundDrawable(null);
        checkbox.setId(ViewIds.AGREEMENT_CHECKBOX);

        TextView tv = new TextView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(20, 0, 0, 0);
        tv.setLayoutParams(lp);
        tv.setBackgroundDrawable(null);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXl));
        // The agreement text is given no text here, so it stays empty until set elsewhere.
        tv.setId(ViewIds.AGREEMENT_TEXT);

        ActionTextView frmAgreement = new ActionTextView(context);
        // The link has zero width and weight 1, so it fills what the checkbox and text leave, and
        // RIGHT gravity puts its words at the row's right end.
        lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.weight = (float) 1;
        lp.setMargins(0, 0, CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        frmAgreement.setLayoutParams(lp);
        frmAgreement.setBackgroundDrawable(null);
        frmAgreement.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
        frmAgreement.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXl));
        frmAgreement.setText(StringRes.AGREEMENT_LINK_TEXT);
        frmAgreement.setGravity(Gravity.RIGHT);
        frmAgreement.setId(ViewIds.AGREEMENT_LINK);
        // The add order places the checkbox first, then the text, then the link on the right.
        orlGrp.addView(checkbox);
        orlGrp.addView(tv);
        orlGrp.addView(frmAgreement);
        return orlGrp;
    }

    private View createSubmitButton(Context context) {
        LayoutParams lp;
        Button btn = new Button(context);
        // The submit button is full width and inputHeight tall. Its 20dp bottom margin leaves
        // space below it as the last item in the scroll content.
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        lp.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.dipToPx(context, 26f), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.dipToPx(context, 20.0f));
        btn.setLayoutParams(lp);
        btn.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
        btn.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXxl));
        btn.setText(StringRes.SUBMIT_TEXT);
        btn.setId(ViewIds.SUBMIT_BUTTON);
        return btn;
    }

    /**
     * This row starts GONE even inside the hidden group, so it needs its own visibility change
     * before it can appear.
     */
    private View createNameRow(Context context) {
        LinearLayout native_tools_item = createRow(context);
        native_tools_item.setVisibility(View.GONE);
        native_tools_item.setId(ViewIds.NAME_ROW);

        TextView tv = createLabel(context);
        tv.setText(StringRes.NAME_LABEL);
        native_tools_item.addView(tv);

        InputEditText input = new InputEditText(context);
        styleInput(input);
        input.setHint(StringRes.NAME_HINT);
        input.setId(ViewIds.NAME_INPUT);
        native_tools_item.addView(input);

        ImageView btnView = createArrowIcon(context);
        btnView.setId(ViewIds.NAME_ICON);
        native_tools_item.addView(btnView);
        return native_tools_item;
    }

    /**
     * Each call returns a new ImageView because a view can have only one parent, so each row gets
     * its own icon and the caller gives it a distinct ID. The icon is 20dp tall, centred
     * vertically, and its right padding keeps it off the row's edge.
     */
    @NonNull
    private ImageView createArrowIcon(Context context) {
        ImageView btnView;
        LayoutParams lp;
        btnView = new ImageView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, CardNumberFormatter.dipToPx(context, 20.0f));
        lp.gravity = Gravity.CENTER_VERTICAL;
        btnView.setLayoutParams(lp);
        btnView.setPadding(0, 0, CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0);
        btnView.setImageDrawable(CardNumberFormatter.getDrawable(context, 300104));
        return btnView;
    }

    /**
     * The phone row is visible within its group. Unlike the other labels, its label gets its own
     * ID, and the row carries a second, hidden image after the arrow.
     */
    private View createPhoneRow(Context context) {
        InputEditText input;
        TextView tv;
        LayoutParams lp;
        LinearLayout native_tools_item = createRow(context);
        native_tools_item.setVisibility(View.VISIBLE);
        native_tools_item.setId(ViewIds.PHONE_ROW);

        tv = createLabel(context);
        tv.setText(StringRes.PHONE_LABEL);
        tv.setId(ViewIds.PHONE_LABEL);
        native_tools_item.addView(tv);

        input = new InputEditText(context);
        styleInput(input);
        input.setHint(StringRes.PHONE_HINT);
        input.setId(ViewIds.PHONE_INPUT);
        native_tools_item.addView(input);

        ImageView btnView = createArrowIcon(context);
        btnView.setId(ViewIds.PHONE_ICON);
        native_tools_item.addView(btnView);

        ImageView checkImage = new ImageView(context);
        // The check image uses the same layout as createArrowIcon but a drawable fetched by name,
        // so it is built here by hand.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, CardNumberFormatter.dipToPx(context, 20.0f));
        lp.gravity = Gravity.CENTER_VERTICAL;
        checkImage.setLayoutParams(lp);
        checkImage.setPadding(0, 0, CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0);
        checkImage.setImageDrawable(CardNumberFormatter.drawableByName(context, "ll_choose_normal"));
        checkImage.setId(ViewIds.PHONE_CHECK_IMAGE);
        native_tools_item.addView(checkImage);
        // It is hidden after being added. As a GONE view it takes no space, so the arrow icon
        // keeps its place at the row's end.
        checkImage.setVisibility(View.GONE);
        return native_tools_item;
    }

    private View createIdRow(Context context) {
        LayoutParams lp;
        LinearLayout native_tools_item = createRow(context);
        native_tools_item.setVisibility(View.VISIBLE);
        native_tools_item.setId(ViewIds.ID_ROW);

        TextView tv = createLabel(context);
        tv.setText(StringRes.ID_LABEL);
        native_tools_item.addView(tv);

        InputEditText input = new InputEditText(context);
        styleInput(input);
        input.setHint(StringRes.ID_HINT);
        input.setId(ViewIds.ID_INPUT);
        // TYPE_CLASS_TEXT lets the ID field accept letters, such as a trailing check character.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        native_tools_item.addView(input);

        LLCheckBox cardType = new LLCheckBox(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The checkbox's 5-pixel right margin separates it from the arrow icon that follows, and
        // it sits between the input and that icon.
        lp.setMargins(0, 0, 5, 0);
        cardType.setLayoutParams(lp);
        cardType.setText(StringRes.ID_TYPE_TEXT);
        cardType.setId(ViewIds.ID_TYPE_CHECKBOX);
        native_tools_item.addView(cardType);

        ImageView btnView = createArrowIcon(context);
        btnView.setId(ViewIds.ID_ICON);
        native_tools_item.addView(btnView);
        return native_tools_item;
    }

    private View createBankRow(Context context) {
        TextView tv;
        LayoutParams lp;
        // The bank row starts GONE. Its middle view is an ExpiryDateInput rather than an
        // InputEditText, so it does not go through styleInput.
        LinearLayout native_tools_item1 = createRow(context);
        native_tools_item1.setVisibility(View.GONE);
        native_tools_item1.setId(ViewIds.BANK_ROW);

        tv = createLabel(context);
        tv.setText(StringRes.BANK_LABEL);
        native_tools_item1.addView(tv);

        ExpiryDateInput expiryDate = new ExpiryDateInput(context);
        // This repeats styleInput's zero width and weight 1 by hand, so the view fills the space
        // between the label and the arrow icon.
        lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        expiryDate.setLayoutParams(lp);
        expiryDate.setGravity(Gravity.CENTER_VERTICAL);
        // Text colour, size and vertical centring are set here directly, because this view does
        // not share the label's styling path.
        expiryDate.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
        expiryDate.setBackgroundDrawable(null);
        expiryDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        expiryDate.setId(ViewIds.EXPIRY_DATE_INPUT);
        native_tools_item1.addView(expiryDate);

        ImageView btnView1 = createArrowIcon(context);
        btnView1.setId(ViewIds.BANK_ROW_ICON);
        native_tools_item1.addView(btnView1);
        return native_tools_item1;
    }

    private View createPasswordRow(Context context) {
        LayoutParams lp;
        LinearLayout native_tools_item2 = createRow(context);

        TextView tv = createLabel(context);
        tv.setText(StringRes.PASSWORD_LABEL);
        native_tools_item2.addView(tv);

        InputEditText passwordText = new InputEditText(context);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        passwordText.setLayoutParams(lp);
        passwordText.setBackgroundDrawable(null);
        passwordText.setHint(StringRes.PASSWORD_HINT);
        // The input accepts at most 3 characters with a numeric keyboard, so typing a fourth digit
        // is rejected.
        passwordText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        passwordText.setSingleLine(true);
        passwordText.setId(ViewIds.PASSWORD_INPUT);
        passwordText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        // The transformation method only changes how the text is displayed; the field's text still
        // holds the typed digits.
        passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        native_tools_item2.addView(passwordText);

        ImageView btnView2 = createArrowIcon(context);
        btnView2.setId(ViewIds.PASSWORD_ICON);
        native_tools_item2.addView(btnView2);
        // The ID and GONE visibility are set after the children are added. The order does not
        // matter here, since nothing has been laid out yet.
        native_tools_item2.setId(ViewIds.PASSWORD_ROW);
        native_tools_item2.setVisibility(View.GONE);
        return native_tools_item2;
    }

    private View createExpiryRow(Context context) {
        PhoneEditText secVerificationPhone;
        // Despite its name, this builds a row with the secondary phone label and a PhoneEditText
        // and no icon. It keeps the default visibility, so it shows whenever its group does.
        LinearLayout native_tools_item3 = createRow(context);
        native_tools_item3.setId(ViewIds.EXPIRY_ROW);

        TextView tv = createLabel(context);
        tv.setText(StringRes.SEC_PHONE_LABEL);
        native_tools_item3.addView(tv);

        secVerificationPhone = new PhoneEditText(context);
        // styleInput takes an InputEditText, so PhoneEditText must be assignable to that type for
        // this call to compile.
        styleInput(secVerificationPhone);
        secVerificationPhone.setHint(StringRes.SEC_PHONE_HINT);
        secVerificationPhone.setId(ViewIds.SEC_PHONE_INPUT);
        native_tools_item3.addView(secVerificationPhone);
        return native_tools_item3;
    }

    /**
     * The row is returned with no ID, no set visibility and no children; every caller adds those
     * itself.
     */
    @NonNull
    private LinearLayout createRow(Context context) {
        LinearLayout llCardType = new LinearLayout(context);
        // Every row built here has the fixed inputHeight and the same margins, so stacked rows are
        // evenly spaced.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        lp.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
        llCardType.setLayoutParams(lp);
        // Propagating child states lets the row's background drawable show when its input is
        // focused or pressed.
        llCardType.setAddStatesFromChildren(true);
        llCardType.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300102));
        llCardType.setOrientation(LinearLayout.HORIZONTAL);
        return llCardType;
    }

    /**
     * The label is returned without text, and callers set it. Its height matches the row, and text
     * is centred vertically inside it.
     */
    @NonNull
    private TextView createLabel(Context context) {
        TextView tv = new TextView(context);
        // Every label gets the same fixed width from sizeWide, so the inputs in all rows start
        // at the same horizontal position.
        tv.setLayoutParams(new LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // The left padding indents the label text from the row's edge by the same sizeMedium used
        // for the icons' right padding.
        tv.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
        tv.setTextColor(Color.parseColor(ColorRes.textPrimary));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
        return tv;
    }
}
