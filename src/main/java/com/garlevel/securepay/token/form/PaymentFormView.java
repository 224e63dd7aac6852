/*
 * Builds a white, full-width payment input form entirely in code: a vertical column holding a
 * single-line input row, a hidden message line, a hidden confirm button and a two-button bottom
 * row. The constructor calls createContentLayout once, and that method calls the three row
 * builders and adds their results in top-to-bottom order. Each view that other code might need
 * gets an id from ViewIds, so callers find and drive these views by id rather than through fields.
 * Sizes come from DimenIds keys passed to CardNumberFormatter.getPixelSize with the given context.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.BorderedEditText;

import unnamed.CardNumberFormatter;

public class PaymentFormView extends FrameLayout {
    public PaymentFormView(Context context) {
        super(context);
        // -1 and -2 are the LayoutParams MATCH_PARENT and WRAP_CONTENT values, so the form spans
        // the parent's width and is only as tall as its content.
        setLayoutParams(new LayoutParams(-1, -2));
        // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
        setBackgroundColor(-1);
        addView(createContentLayout(context));
    }

    private View createContentLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LayoutParams(-1, -2));
        layout.setOrientation(LinearLayout.VERTICAL);
        // Side padding goes on the left and right and none on top; spacingMedium at the bottom
        // leaves room below the last row.
        layout.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0, CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium));
        // The message line starts GONE, so it takes no space until it is made visible through
        // ViewIds.errorText. The 8 and 18 dip paddings separate it from the input row above and
        // the button below.
        TextView errorText = new TextView(context);
        errorText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        errorText.setPadding(0, CardNumberFormatter.dipToPx(context, 8.0f), 0, CardNumberFormatter.dipToPx(context, 18.0f));
        errorText.setTextColor(Color.parseColor("#333333"));
        errorText.setTextSize(14.0f);
        errorText.setId(ViewIds.errorText);
        errorText.setVisibility(View.GONE);
        // Add order sets the vertical order: input row, message line, confirm button, bottom row.
        // Because the message line comes right after the input row, a shown message appears
        // directly beneath the field.
        layout.addView(createInputRow(context));
        layout.addView(errorText);
        layout.addView(createConfirmButton(context));
        layout.addView(createActionRow(context));
        return layout;
    }

    private View createInputRow(Context context) {
        LinearLayout inputRow = new LinearLayout(context);
        LinearLayout.LayoutParams inputRowParams = new LinearLayout.LayoutParams(-1, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        inputRowParams.setMargins(0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0, 0);
        inputRow.setLayoutParams(inputRowParams);
        // The row itself can take focus, also in touch mode, so focus can rest on the row and not
        // only on its edit field.
        inputRow.setFocusable(true);
        inputRow.setFocusableInTouchMode(true);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setId(ViewIds.inputRow);

        BorderedEditText editText = new BorderedEditText(context);
        // Width 0 with weight 1 gives the field all of the row's horizontal space, and its height
        // matches the row's inputHeight.
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(0, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        editTextParams.weight = 1.0f;
        editText.setLayoutParams(editTextParams);
        // The int is a drawable key for CardNumberFormatter.getDrawable. The buttons below use the
        // same helper with a different key.
        editText.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300117));
        editText.setHint(StringRes.inputHint);
        editText.setSingleLine();
        editText.setId(ViewIds.inputField);
        inputRow.addView(editText);
        return inputRow;
    }

    private View createConfirmButton(Context context) {
        Button button = new Button(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidth), CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeight));
        // Gravity 1 is CENTER_HORIZONTAL, which centres the fixed-width button in the column.
        buttonParams.gravity = 1;
        buttonParams.setMargins(0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0, 0);
        button.setLayoutParams(buttonParams);
        button.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
        // The button is enabled but GONE, so it responds as soon as it is made visible. It carries
        // the same SEND_CODE text as the bottom-right button.
        button.setEnabled(true);
        button.setText(StringRes.SEND_CODE);
        button.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        // The size is passed with unit PX, so the value from getPixelSize is taken as a pixel
        // count, like the layout sizes in this class.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        button.setId(ViewIds.nextButton);
        button.setPadding(0, 0, 0, 0);
        button.setVisibility(View.GONE);
        return button;
    }

    private View createActionRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        FrameLayout.LayoutParams rowParams = new LayoutParams(-1, -2);
        // Padding is spacingMedium on the left, top and right and none at the bottom, inside the
        // side padding the column already applies.
        row.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0);
        row.setLayoutParams(rowParams);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setId(ViewIds.bottomRow);

        Button leftButton = new Button(context);
        LinearLayout.LayoutParams leftButtonParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidthCompact), CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeightCompact));
        leftButtonParams.gravity = 1;
        // Both buttons have weight 1 on top of their compact width, so the row's spare width is
        // split equally between them. The left button's right margin keeps a spacingMedium gap
        // between the two.
        leftButtonParams.weight = 1.0f;
        leftButtonParams.setMargins(0, 0, CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), 0);
        leftButton.setLayoutParams(leftButtonParams);
        leftButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
        // The left button starts disabled, while the right button keeps the default enabled state.
        // The left button ignores taps until it is enabled through ViewIds.bottomLeftButton.
        leftButton.setEnabled(false);
        leftButton.setText(StringRes.leftButtonText);
        leftButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        leftButton.setId(ViewIds.bottomLeftButton);

        Button rightButton = new Button(context);
        LinearLayout.LayoutParams rightButtonParams = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.buttonWidthCompact), CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeightCompact));
        rightButtonParams.gravity = 1;
        rightButtonParams.weight = 1.0f;
        rightButton.setLayoutParams(rightButtonParams);
        rightButton.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
        rightButton.setText(StringRes.SEND_CODE);
        rightButton.setTextColor(CardNumberFormatter.getButtonTextColor(context));
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.textSizeBody));
        rightButton.setId(ViewIds.bottomRightButton);

        // The left button is added first, so it sits to the left of the right button in the
        // horizontal row.
        row.addView(leftButton);
        row.addView(rightButton);
        return row;
    }
}
