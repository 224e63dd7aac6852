/*
 * Full-screen popup that shows a QR code image over a translucent backdrop. The constructor
 * inflates the layout and sets size, focus, animation and background. It also wires the cancel
 * button and a tap on the empty area above the content to dismiss the popup. showQrCode renders
 * the given text into a JPEG under the photo directory through QrCodeUtils, then decodes that file
 * into the image view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;

import java.io.File;

public class QrCodePopup extends PopupWindow {

    private Context context;
    private ImageView qrImageView;

    public QrCodePopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.qrcode_popup_window, null);
        final View content = view.findViewById(R.id.qrcode_content);
        qrImageView = (ImageView) view.findViewById(R.id.qrcode_iv);
        view.findViewById(R.id.qrcode_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT); //设置宽高为填充父控件
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true); //获取焦点
        setAnimationStyle(com.quarolix.pn.logic.R.style.PopupAnimation); //设置动画
        // ARGB 0x80000000 is black with alpha 128 of 255, so the backdrop is about half
        // transparent.
        ColorDrawable drawable = new ColorDrawable(0x80000000); //设置弹出窗体的背景
        setBackgroundDrawable(drawable);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断点击位置是否在内容区域上方
                int mContentTop = content.getTop();
                int inty = (int) event.getY();
                // Only a finger lift above the top edge of the content area dismisses. Every touch
                // returns true, so touches are consumed either way.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (inty < mContentTop) { //点击位置在内容区域上方的空白处,则关闭窗体
                        dismiss();
                        return true;
                    }
                }
                return true;
            }
        });
    }

    public void showQrCode(String qrCodeUrl) {
        File photoDir = new File(AppEnvironment.photoDir);
        if (!photoDir.exists()) {
            // The directory is created before the save, because the image is written into it.
            FileUtils.createDirs(AppEnvironment.photoDir);
        }
        // Every call writes to the same file, replacing the previous code.
        String qrCodePath = AppEnvironment.photoDir + File.separator + "/qr_code.jpg";
        // The x240 dimension is used for both width and height, which gives a square image.
        int qrCodeSize = context.getResources().getDimensionPixelSize(com.quarolix.pn.logic.R.dimen.x240);
        // When saving fails, the image view keeps whatever bitmap it had before.
        if (QrCodeUtils.saveQrCode(qrCodeUrl, qrCodeSize, qrCodeSize, null, qrCodePath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(qrCodePath);
            qrImageView.setImageBitmap(bitmap);
        }
    }
}
