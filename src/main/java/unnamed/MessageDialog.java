/*
 * The constructor builds the whole layout in code once: a white vertical column of title row,
 * message, content frame and button row, four fifths of the screen wide. The message, the bottom
 * row and both title buttons start hidden, and each setter shows its own part, so an unused part
 * takes no space. setStyle can later widen the same root to full width when the dialog becomes a
 * bottom sheet. Subclasses read context to build their own views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorRes;
import com.garlevel.securepay.token.model.DimenIds;
import com.garlevel.securepay.token.widget.PositiveButtonBackground;

/**
 * The token SDK's dialog: a title row with optional buttons at its ends, a message with an
 * optional icon, an optional content view and a row of buttons. Buttons only call their
 * listeners; a listener closes the dialog when it should.
 */
public class MessageDialog extends Dialog {
    /**
     * Kept for subclasses, which build their content and further dialogs from it.
     */
    protected final Context context;

    private final TextView titleView;
    private final TextView leftButton;
    private final TextView rightButton;
    private final TextView messageView;
    private final FrameLayout contentFrame;
    private final LinearLayout buttonRow;

    public MessageDialog(Context context) {
        super(context);
        this.context = context;
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Only the root's bottom is padded; the title row runs edge to edge, and the other parts
        // pad themselves.
        root.setPadding(0, 0, 0, padding);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setMinimumHeight(CardNumberFormatter.getPixelSize(context, DimenIds.inputHeight));
        leftButton = titleButton(context);
        titleView = new TextView(context);
        // Zero width with weight 1 lets the title fill all the space left between the two title
        // buttons and centre its text there.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, -2);
        titleParams.weight = 1;
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor(ColorRes.textPrimary));
        titleView.setTextSize(18f);
        rightButton = titleButton(context);
        titleRow.addView(leftButton);
        titleRow.addView(titleView);
        titleRow.addView(rightButton);
        root.addView(titleRow);

        messageView = new TextView(context);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.parseColor(ColorRes.textPrimary));
        messageView.setTextSize(16f);
        messageView.setCompoundDrawablePadding(CardNumberFormatter.dipToPx(context, 8f));
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        contentFrame = new FrameLayout(context);
        // The frame is full width with the height of its content (-1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT).
        root.addView(contentFrame, new LinearLayout.LayoutParams(-1, -2));

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setPadding(padding, 0, padding, 0);
        buttonRow.setVisibility(View.GONE);
        root.addView(buttonRow);

        // The dialog is four fifths of the screen width, for example 864 px on a screen 1080 px
        // wide, and its height wraps the content.
        setContentView(root, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, -2));
    }

    /**
     * The left and right title buttons share this style and stay hidden until setLeftButton or
     * setRightButton is called.
     */
    private static TextView titleButton(Context context) {
        TextView button = new TextView(context);
        int padding = CardNumberFormatter.getPixelSize(context, DimenIds.sidePadding);
        button.setPadding(padding, 0, padding, 0);
        button.setTextColor(CardNumberFormatter.getColorByName(context, "ll_stand_blue_color"));
        button.setTextSize(15f);
        button.setVisibility(View.GONE);
        return button;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * The message, with the icon on its left when there is one.
     */
    public void setMessage(String message, Drawable icon) {
        messageView.setText(message);
        // A null icon removes any icon set earlier.
        messageView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a button to the bottom row; the row shows after showButtons.
     */
    public void addButton(View.OnClickListener listener, String text, Drawable background) {
        TextView button = new TextView(context);
        // Zero width with weight 1 makes all buttons share the row equally, and each gets a small
        // margin on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                CardNumberFormatter.getPixelSize(context, DimenIds.buttonHeight));
        params.weight = 1;
        int gap = CardNumberFormatter.getPixelSize(context, DimenIds.sizeSmall);
        params.setMargins(gap, 0, gap, 0);
        button.setLayoutParams(params);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundDrawable(background);
        // The text is white only on a PositiveButtonBackground and the primary text colour on any
        // other background.
        button.setTextColor(background instanceof PositiveButtonBackground
                ? Color.WHITE : Color.parseColor(ColorRes.textPrimary));
        button.setText(text);
        button.setOnClickListener(listener);
        buttonRow.addView(button);
    }

    public void showButtons() {
        buttonRow.setVisibility(View.VISIBLE);
    }

    /**
     * Relabels the last button of the bottom row, the one that closes the dialog.
     */
    public void setButtonText(String text) {
        int count = buttonRow.getChildCount();
        // With no buttons added, nothing changes.
        if (count > 0) {
            ((TextView) buttonRow.getChildAt(count - 1)).setText(text);
        }
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        leftButton.setText(text);
        leftButton.setOnClickListener(listener);
        leftButton.setVisibility(View.VISIBLE);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setOnClickListener(listener);
        rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Puts a view under the message, replacing the previous one.
     */
    public void setContent(View content) {
        contentFrame.removeAllViews();
        contentFrame.addView(content);
    }

    /**
     * 0 shows the dialog as a sheet along the bottom of the screen; other values leave it
     * centred.
     */
    public void setStyle(int style) {
        Window window = getWindow();
        if (style == 0 && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The content frame's parent is the root column from the constructor. Its width was
            // fixed at four fifths of the screen, so it is set to full width for the sheet.
            View root = (View) contentFrame.getParent();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            root.setLayoutParams(params);
            // The window is widened as well as the root; widening the root alone would still leave
            // it inside the window's own width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
