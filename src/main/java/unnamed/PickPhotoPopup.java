/*
 * PopupWindow that inflates its own sheet layout at full width and content height, and sends taps
 * on the two source buttons to a listener the caller supplies. That listener receives both
 * buttons, so it tells them apart by view id. The popup does not close on those two taps, only on
 * cancel or a touch outside. Showing the popup is left to the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrirel.app.R;

/**
 * The sheet at the foot of the screen that asks where a photo comes from: the gallery
 * (R.id.pickPhotoBtn) or the camera (R.id.takePhotoBtn). Taps on those two go to the given
 * listener; cancel or a tap outside closes the sheet.
 */
public class PickPhotoPopup extends PopupWindow {

    public PickPhotoPopup(Context context, View.OnClickListener listener) {
        // The last argument makes the window focusable, so it gets key input such as the back
        // press.
        super(LayoutInflater.from(context).inflate(R.layout.profile_pick_photo_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        content.findViewById(R.id.pickPhotoBtn).setOnClickListener(listener);
        content.findViewById(R.id.takePhotoBtn).setOnClickListener(listener);
        content.findViewById(R.id.profile_cancel_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The background drawable has to be set before outside touches are handled and the popup
        // closes on them; colour 0 is fully transparent, so the sheet's own look is kept.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }
}
