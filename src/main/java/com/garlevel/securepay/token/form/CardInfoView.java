/*
 * Builds a payment form entirely in code: a vertical layout holding a title bar and a scroll view,
 * whose single vertical child stacks a header row, dividers, section labels, read-only label and
 * value rows, input rows, an agreement row and a full-width button. The constructor calls each
 * create*Row helper in turn and adds the detached row it returns, so the order of the addView
 * calls is the top-to-bottom order on screen. The class keeps no fields, so other code reaches the
 * views it fills or reads through the ids from ViewIds. For that reason most value views start
 * with no text, and the amount and card-number rows start GONE. Sizes come from
 * CardNumberFormatter given DimenIds keys or dip values, and colors come from ColorRes strings or
 * resource names.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
 * A LinearLayout that builds its whole tree on construction. It holds no references to its
 * children afterwards, so callers find them by id, for example with findViewById.
 */
public class CardInfoView extends LinearLayout{
	/**
	 * Every child is built eagerly here, so every id used below can be looked up as soon as the
	 * constructor returns.
	 */
	public CardInfoView(Context context) {
		super(context);
		// MATCH_PARENT in both directions, so the form fills whatever container it is added to.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(layoutParams);
		setOrientation(LinearLayout.VERTICAL);
		// The background color is looked up by resource name at runtime through the helper, not
		// through a generated R constant.
		this.setBackgroundColor(CardNumberFormatter.getColorByName(context, "ll_bg_activity"));
		{
			// The title bar is added to this layout directly, before the ScrollView, so it stays
			// fixed at the top while the form below it scrolls.
			TitleBarView view0 = new TitleBarView(context);
			this.addView(view0);
		}
		{
			// A ScrollView accepts only one direct child, which is why every row below goes into
			// parentLayout and not into the ScrollView.
			ScrollView view0 = new ScrollView(context);
			LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			view0.setLayoutParams(layoutParams0);
			
			view0.setScrollBarStyle(8);
			this.addView(view0);
			{
				// The sole child of the ScrollView. Its WRAP_CONTENT height lets it grow past the
				// screen, and the ScrollView then scrolls it.
				LinearLayout parentLayout = new LinearLayout(context);
				LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				parentLayout.setLayoutParams(layoutParams1);
				parentLayout.setOrientation(LinearLayout.VERTICAL);
				view0.addView(parentLayout);
				
				{
					// The header row comes first inside the scrolling area, above the first
					// divider.
					View titleRow = createTitleRow(context);
					parentLayout.addView(titleRow);
				}
				
				{
					// A full-width divider 1dp thick in a fixed grey. The same block is repeated
					// three times in this constructor.
					View lineView = new View(context);
					LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.dipToPx(context, 1.0F));
					lineView.setLayoutParams(lineParams);
					lineView.setBackgroundColor(Color.parseColor("#d7d7d7"));
					parentLayout.addView(lineView);
				}
				
				
				{
					// A section heading with an icon. Its top margin is sizeMax, its bottom margin
					// is 10dp and its right margin is 0, so the heading sits close to the divider
					// that follows it.
					TextView textView1 = new TextView(context);
					LinearLayout.LayoutParams textParam1 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
					textParam1.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), 0, CardNumberFormatter.dipToPx(context, 10.0F));
					textView1.setLayoutParams(textParam1);
					textView1.setTextColor(Color.parseColor(ColorRes.textPrimary));
					textView1.setText(StringRes.nameLabel);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
					textView1.setBackgroundDrawable(null);
					// The drawable goes in the left (start) compound slot with its intrinsic size,
					// and the padding set next puts 5dp between the icon and the text.
					textView1.setCompoundDrawablesWithIntrinsicBounds(CardNumberFormatter.drawableByName(context, "ll_people"), null, null, null);
					textView1.setCompoundDrawablePadding(CardNumberFormatter.dipToPx(context, 5.0F));
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
					parentLayout.addView(textView1);
				}
				
				{
					View lineView = new View(context);
					LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.dipToPx(context, 1.0F));
					lineView.setLayoutParams(lineParams);
					lineView.setBackgroundColor(Color.parseColor("#d7d7d7"));
					parentLayout.addView(lineView);
				}
				{
					// Three read-only label and value rows follow. They share one layout pattern,
					// described at createBankRow.
					View bankRow = createBankRow(context);
					parentLayout.addView(bankRow);
				}
				{
					View idRow = createIdRow(context);
					parentLayout.addView(idRow);
				}
				{
					View phoneRow = createPhoneRow(context);
					parentLayout.addView(phoneRow);
				}
				{
					// The second section heading uses the same layout as the first, with its own
					// label text and the "ll_card" icon.
					TextView textView1 = new TextView(context);
					LinearLayout.LayoutParams textParam1 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
					textParam1.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), 0, CardNumberFormatter.dipToPx(context, 10.0F));
					textView1.setLayoutParams(textParam1);
					textView1.setTextColor(Color.parseColor(ColorRes.textPrimary));
					textView1.setText(StringRes.cardLabel);
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
					textView1.setBackgroundDrawable(null);
					textView1.setCompoundDrawablesWithIntrinsicBounds(CardNumberFormatter.drawableByName(context, "ll_card"), null, null, null);
					textView1.setCompoundDrawablePadding(CardNumberFormatter.dipToPx(context, 5.0F));
					textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
					parentLayout.addView(textView1);
				}
				{
					View lineView = new View(context);
					LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.dipToPx(context, 1.0F));
					lineView.setLayoutParams(lineParams);
					lineView.setBackgroundColor(Color.parseColor("#d7d7d7"));
					parentLayout.addView(lineView);
				}
				{
					// The expiry row comes right after the second heading's divider, even though
					// the local variable is named idRow.
					View idRow = createExpiryRow(context);
					parentLayout.addView(idRow);
				}
				{
					// A full-width notice line with no initial text. Because it spans the width
					// between equal side margins, Gravity.RIGHT pushes its text to the right edge.
					// Other code fills it through its id.
					TextView noticeText = new TextView(context);
					LinearLayout.LayoutParams noticeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					noticeParam.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0, CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
					noticeText.setLayoutParams(noticeParam);
					noticeText.setTextColor(Color.parseColor(ColorRes.textSecondary));
					noticeText.setGravity(Gravity.RIGHT);
					noticeText.setId(ViewIds.viewId100110);
					parentLayout.addView(noticeText);
				}
				{
					// The card-number and amount rows are added here but start GONE, so they take
					// no space until code elsewhere makes them visible through their ids.
					View cardNumberRow = createCardNumberRow(context);
					parentLayout.addView(cardNumberRow);
				}
				
				{
					View amountRow = createAmountRow(context);
					parentLayout.addView(amountRow);
				}
				
				
				{
					// The phone and code input rows are visible from the start, unlike the two
					// rows above them.
					View phoneRow = createPhoneInputRow(context);
					parentLayout.addView(phoneRow);
				}
				
				{
					View codeRow = createCodeInputRow(context);
					parentLayout.addView(codeRow);
				}
				
				
				{
					// The agreement row sits between the inputs and the final button.
					View agreementRow = createAgreementRow(context);
					parentLayout.addView(agreementRow);
				}
				
				{
					// The final full-width button is as tall as the input rows (inputHeight), with
					// 26dp above and 20dp below. No click listener is attached here, so any
					// handler has to find the button by its id.
					Button button = new Button(context);
					LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
					buttonParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.dipToPx(context, 26.0F), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding) ,CardNumberFormatter.dipToPx(context, 20.0F));
					button.setLayoutParams(buttonParams);
					// The same drawable key is used for the send-code button in
					// createCodeInputRow, so both buttons share one background.
					button.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
					button.setTextColor(CardNumberFormatter.getButtonTextColor(context));
					button.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXxl));
					button.setText(StringRes.nextButtonLabel);
					button.setId(ViewIds.viewId100129);
					parentLayout.addView(button);
				}
			}
		}
	}
	
	/**
	 * The header is a fixed 60dp white strip with two texts side by side. Each text wraps its
	 * width but fills the row's height, and Gravity.CENTER then centres the text vertically within
	 * the strip.
	 */
	private View createTitleRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.dipToPx(context, 60.0F));
		row.setLayoutParams(rowParams);
		row.setBackgroundResource(android.R.color.white);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setId(ViewIds.viewId100115);
		
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.MATCH_PARENT);
			// Only the first text gets a left margin of sizeMedium. The second text follows it
			// directly, with no gap of its own.
			textParam0.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
			textView0.setLayoutParams(textParam0);
			textView0.setGravity(Gravity.CENTER);
			textView0.setTextColor(Color.parseColor(ColorRes.textSecondary));
			textView0.setText(StringRes.titleLabel);
			textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
			row.addView(textView0);
		}
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.MATCH_PARENT);
			textView0.setLayoutParams(textParam0);
			textView0.setGravity(Gravity.CENTER);
			textView0.setTextColor(Color.parseColor(ColorRes.textPrimary));
			// Left empty here. Its text can only be set through viewId100105.
			textView0.setId(ViewIds.viewId100105);
			textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
			row.addView(textView0);
		}
		
		return row;
	}
	
	/**
	 * A read-only row: a label with width 0 and weight 1 takes all the space the value does not
	 * need, which pushes the value to the right edge. For example, in a 300px row whose value
	 * measures 80px, the label gets 220px. createIdRow, createPhoneRow and createExpiryRow repeat
	 * this pattern with the same margins.
	 */
	private View createBankRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Side margins are sidePadding and the top margin is sizeMax, which spaces consecutive
		// rows apart. The bottom margin is 0.
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setOrientation(LinearLayout.HORIZONTAL);
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( 0,  ViewGroup.LayoutParams.WRAP_CONTENT);
			textParam0.weight = 1;
			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textSecondary));
			textView0.setText(StringRes.bankLabel);
			row.addView(textView0);
		}
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textPrimary));
			// The value view starts empty and is reached only by viewId100106.
			textView0.setId(ViewIds.viewId100106);
			row.addView(textView0);
		}
		return row;
	}
	
	/**
	 * Same layout as createBankRow. The difference is that its value view is given a preset text,
	 * StringRes.idSuffix, instead of starting empty.
	 */
	private View createIdRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setOrientation(LinearLayout.HORIZONTAL);
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( 0,  ViewGroup.LayoutParams.WRAP_CONTENT);
			textParam0.weight = 1;
			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textSecondary));
			textView0.setText(StringRes.idLabel);
			row.addView(textView0);
		}
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textPrimary));
			textView0.setId(ViewIds.viewId100107);
			// Unlike the other value views, this one has visible text before any code looks it up
			// by id.
			textView0.setText(StringRes.idSuffix);
			row.addView(textView0);
		}
		return row;
	}
	
	/**
	 * A display-only phone row. It is separate from createPhoneInputRow, which holds the editable
	 * phone field.
	 */
	private View createPhoneRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setOrientation(LinearLayout.HORIZONTAL);
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( 0,  ViewGroup.LayoutParams.WRAP_CONTENT);
			textParam0.weight = 1;			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textSecondary));
			textView0.setText(StringRes.phoneLabel);
			row.addView(textView0);
		}
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textPrimary));
			// The value view starts empty and is reached only by viewId100108.
			textView0.setId(ViewIds.viewId100108);
			row.addView(textView0);
		}
		return row;
	}
	
	
	/**
	 * Same layout as createBankRow, with the expiry label on the left and a value view on the
	 * right.
	 */
	private View createExpiryRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setOrientation(LinearLayout.HORIZONTAL);
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( 0,  ViewGroup.LayoutParams.WRAP_CONTENT);
			textParam0.weight = 1;			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textSecondary));
			textView0.setText(StringRes.expiryLabel);
			row.addView(textView0);
		}
		{
			TextView textView0 = new TextView(context);			
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
			
			textView0.setLayoutParams(textParam0);
			textView0.setTextColor(Color.parseColor(ColorRes.textPrimary));
			textView0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			// The value is bold to set it apart from the label. It starts empty and is reached by
			// viewId100109.
			textView0.setId(ViewIds.viewId100109);
			row.addView(textView0);
		}
		return row;
	}
	
	/**
	 * An input row with a fixed height of inputHeight and a background drawable that frames the
	 * whole row. A fixed-width label (sizeWide) sits on the left, and the field fills the rest.
	 * createCardNumberRow and createPhoneInputRow follow the same pattern.
	 */
	private View createAmountRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		// This makes the row's drawable state include its children's states, so the row background
		// can react when the field inside it is focused or pressed.
		row.setAddStatesFromChildren(true);
		row.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300102));
		row.setOrientation(LinearLayout.HORIZONTAL);
		// The row is hidden and takes no space until code makes it visible through viewId100122.
		row.setVisibility(View.GONE);
		row.setId(ViewIds.viewId100122);
		
		{
			TextView textlabel = new TextView(context);
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), ViewGroup.LayoutParams.MATCH_PARENT);
			textlabel.setLayoutParams(textParam0);
			textlabel.setGravity(Gravity.CENTER_VERTICAL);
			// Left padding only, so the label text starts sizeMedium in from the row's framed
			// edge.
			textlabel.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
			textlabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
			textlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
			textlabel.setText(StringRes.amountLabel);
			row.addView(textlabel);
		}
		
		{
			// The field's own background is cleared, so the row's drawable serves as the visible
			// frame for both the label and the field.
			ExpiryDateInput textView0 = new ExpiryDateInput(context);
			// MATCH_PARENT width here takes whatever the fixed-width label leaves over in the
			// horizontal row.
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
			textView0.setLayoutParams(textParam0);
			textView0.setGravity(Gravity.CENTER_VERTICAL);
			textView0.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
			textView0.setBackgroundDrawable(null);
			textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));		
			textView0.setId(ViewIds.viewId_amountInput);
			row.addView(textView0);
		}
		return row;
	}
	
	
	/**
	 * The same input-row layout as createAmountRow, holding a short numeric field whose input is
	 * masked.
	 */
	private View createCardNumberRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setAddStatesFromChildren(true);
		row.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300102));
		row.setOrientation(LinearLayout.HORIZONTAL);
		
		row.setId(ViewIds.viewId100124);
		// Hidden like the amount row. It is reached by viewId100124 and takes no space
		// while GONE.
		row.setVisibility(View.GONE);
		{
			TextView textlabel = new TextView(context);
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), ViewGroup.LayoutParams.MATCH_PARENT);
			textlabel.setLayoutParams(textParam0);
			textlabel.setGravity(Gravity.CENTER_VERTICAL);
			textlabel.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
			textlabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
			textlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
			textlabel.setText(StringRes.cardNumberLabel);
			row.addView(textlabel);
		}
		
		{
			InputEditText textView0 = new InputEditText(context);
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
			textView0.setLayoutParams(textParam0);
			textView0.setBackgroundDrawable(null);
			textView0.setHint(StringRes.cardNumberHint);
			// setFilters replaces the view's whole filter array. The cap is three characters, so a
			// fourth typed or pasted character is dropped.
			textView0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
			textView0.setSingleLine(true);
			textView0.setId(ViewIds.viewId100125);
			// TYPE_CLASS_NUMBER brings up a numeric keyboard for this field.
			textView0.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
			// This is set last because setSingleLine installs its own transformation method, and
			// calling it after this line would replace the masking dots.
			textView0.setTransformationMethod(PasswordTransformationMethod.getInstance());
			row.addView(textView0);
		}
		return row;
	}
	
	
	
	
	/**
	 * The same input-row layout, except that the phone field uses width 0 and weight 1 to fill the
	 * space left after the fixed-width label.
	 */
	private View createPhoneInputRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setAddStatesFromChildren(true);
		row.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300102));
		row.setOrientation(LinearLayout.HORIZONTAL);
		{
			TextView textlabel = new TextView(context);
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), ViewGroup.LayoutParams.MATCH_PARENT);
			textlabel.setLayoutParams(textParam0);
			textlabel.setGravity(Gravity.CENTER_VERTICAL);
			textlabel.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
			textlabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
			textlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
			textlabel.setText(StringRes.phoneInputLabel);
			row.addView(textlabel);
		}
		
		{
			PhoneEditText textView0 = new PhoneEditText(context);
			LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( 0,  ViewGroup.LayoutParams.MATCH_PARENT);
			textParam0.weight = 1;
			textView0.setLayoutParams(textParam0);
			textView0.setBackgroundDrawable(null);
			textView0.setHint(StringRes.phoneHint);
			// The field holds at most 13 characters, counting every character in its text.
			textView0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
			textView0.setSingleLine(true);
			textView0.setId(ViewIds.viewId_phoneInput);
			// TYPE_CLASS_PHONE brings up a phone keypad for this field.
			textView0.setInputType(EditorInfo.TYPE_CLASS_PHONE);
			row.addView(textView0);
		}
		return row;
	}
	
	
	/**
	 * Here the outer row has no background. An inner row with weight 1 carries the framed
	 * background, the label and the field, and a fixed 88dp button sits to its right. For example,
	 * with a 360px row and a density of 2, the button takes 176px and the inner row gets 184px.
	 */
	private View createCodeInputRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.spacingMedium), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setOrientation(LinearLayout.HORIZONTAL);
		{//inputRow
			LinearLayout innerRow = new LinearLayout(context);
			LinearLayout.LayoutParams innerRowParam = new LinearLayout.LayoutParams(0, CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
			innerRowParam.weight = 1;
			innerRow.setLayoutParams(innerRowParam);
			
			// As in the other input rows, the framed inner row takes its state from the field,
			// while the button stays outside that frame.
			innerRow.setAddStatesFromChildren(true);
			innerRow.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300102));
			innerRow.setOrientation(LinearLayout.HORIZONTAL);
			
			{
				TextView textlabel = new TextView(context);
				LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams(CardNumberFormatter.getPixelSize(context, DimenIds.sizeWide), ViewGroup.LayoutParams.MATCH_PARENT);
				textlabel.setLayoutParams(textParam0);
				textlabel.setGravity(Gravity.CENTER_VERTICAL);
				textlabel.setPadding(CardNumberFormatter.getPixelSize(context, DimenIds.sizeMedium), 0, 0, 0);
				textlabel.setTextColor(Color.parseColor(ColorRes.textPrimary));
				textlabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
				textlabel.setText(StringRes.codeLabel);
				innerRow.addView(textlabel);
			}
			
			{
				InputEditText textView0 = new InputEditText(context);
				LinearLayout.LayoutParams textParam0 = new LinearLayout.LayoutParams( 0,  ViewGroup.LayoutParams.MATCH_PARENT);
				textParam0.weight = 1;
				textView0.setLayoutParams(textParam0);
				// The 8dp right padding keeps the hint and the typed text from running up against
				// the button.
				textView0.setPadding(0, 0, CardNumberFormatter.dipToPx(context, 8.0F), 0);
				textView0.setBackgroundDrawable(null);
				textView0.setHint(StringRes.codeHint);
				// No length filter or input type is set, so this field accepts any text on a
				// single line.
				textView0.setSingleLine(true);
				textView0.setId(ViewIds.inputField);
				
				innerRow.addView(textView0);
			}
			
			row.addView(innerRow);
		}
		
		///sendCode btn
		Button button = new Button(context);
		// The width is fixed at 88dp rather than weighted, so the button keeps its size and the
		// framed inner row absorbs any change in screen width.
		LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(CardNumberFormatter.dipToPx(context, 88.0F), CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
		button.setLayoutParams(btnParam);
		button.setBackgroundDrawable(CardNumberFormatter.getDrawable(context, 300103));
		button.setTextColor(CardNumberFormatter.getButtonTextColor(context));
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.dimenSmallest));
		button.setText(StringRes.SEND_CODE);
		button.setId(ViewIds.nextButton);
		// Padding is removed so the label has the full 88dp to fit in.
		button.setPadding(0, 0, 0, 0);
		row.addView(button);
		return row;
	}
	
	
	/**
	 * The agreement row wraps its height. It holds a checkbox, a label that starts empty, and a
	 * right-aligned action text that takes the leftover width.
	 */
	private View createAgreementRow(Context context){
		LinearLayout row = new LinearLayout(context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), CardNumberFormatter.getPixelSize(context, DimenIds.sizeMax), CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding), 0);
		row.setLayoutParams(rowParams);
		row.setOrientation(LinearLayout.HORIZONTAL);
		
		row.setVisibility(View.VISIBLE);
		
		
		{
			LLCheckBox checkBox = new LLCheckBox(context);
			LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The margins of 10 and 20 in this row are raw pixels and are not converted through
			// dipToPx as elsewhere, so their physical size changes with screen density.
			params0.setMargins(10, 0, 0, 0);
			checkBox.setLayoutParams(params0);
			checkBox.setBackgroundDrawable(null);
			checkBox.setId(ViewIds.viewId100120);
			row.addView(checkBox);
		}
		{
			TextView textView0 = new TextView(context);
			LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params0.setMargins(20, 0, 0, 0);
			textView0.setLayoutParams(params0);
			textView0.setBackgroundDrawable(null);
			textView0.setTextColor(Color.parseColor("#666666"));
			textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXl));
			// The agreement label has no text here and is filled through viewId100127.
			textView0.setId(ViewIds.viewId100127);
			
			row.addView(textView0);
		}
		{
			// With width 0 and weight 1, this view fills the space after the checkbox and label,
			// and Gravity.RIGHT moves its text to the row's right edge.
			ActionTextView textView0 = new ActionTextView(context);
			LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			params0.weight = 1;
			textView0.setLayoutParams(params0);
			textView0.setBackgroundDrawable(null);
			// Its color is looked up by the same resource name as the amount field's text color.
			textView0.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
			textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, CardNumberFormatter.getPixelSize(context, DimenIds.sizeXl));
			textView0.setText(StringRes.agreementText);
			textView0.setGravity(Gravity.RIGHT);
			textView0.setId(ViewIds.viewId100113);
			
			row.addView(textView0);
		}
		
		return row;
	}
	
	
}
