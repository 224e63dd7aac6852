/*
 * Full-screen share sheet for a web link. It sends the link to WeChat, WeChat Moments, QQ, Qzone
 * or Sina Weibo through the UMeng ShareAction API, copies the link, or passes the QR code button
 * to a ShareChannelListener. The constructor attaches one click listener to all eight buttons:
 * either the caller's, or a built-in one that dispatches on view id and then dismisses. Each
 * platform method resolves the Activity from the content view and reports the outcome as a toast
 * through shareListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalrirel.app.R;
import com.zalrirel.app.network.api.HomeServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Full-screen share sheet. Each share builds its web media from url, title, description and image
 * as they are at tap time, so set them before showing the popup.
 */
public class SharePopup extends PopupWindow {

    private String url = "";
    private String title = "";
    private String description = "";
    private UMWeb webMedia;
    /**
     * The default thumbnail is the app icon, used unless setImage replaces it before a share.
     */
    private UMImage image = new UMImage(AppContext.getContext(), R.mipmap.icon);
    private View contentView;
    private Context context;
    /**
     * The buttons capture this listener in the constructor.
     */
    private View.OnClickListener clickListener;
    /**
     * Only the built-in click listener consults this, and only for the QR code button.
     */
    private ShareChannelListener channelListener;

    public SharePopup(Context addBtn, View.OnClickListener clickListener) {
        super(addBtn);
        this.context = addBtn;
        // When null is passed, the built-in dispatcher is created first, because the button wiring
        // below reads this.clickListener.
        if (clickListener == null) {
            initClickListener();
        } else {
            this.clickListener = clickListener;
        }
        LayoutInflater inflater = (LayoutInflater) addBtn.getSystemService(addBtn.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.share_popup_window, null);
        contentView = view.findViewById(R.id.share_content);
        //事件点击监听
        view.findViewById(R.id.share_wechat).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_wxcircle).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_qq).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_qzone).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_qr_code).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_sina).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_link).setOnClickListener(this.clickListener);
        view.findViewById(R.id.share_cancel).setOnClickListener(this.clickListener);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT); //设置宽高为填充父控件
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true); //获取焦点
        setAnimationStyle(com.quarolix.pn.logic.R.style.PopupAnimation); //设置动画
        ColorDrawable drawable = new ColorDrawable(0x80000000); //设置弹出窗体的背景
        setBackgroundDrawable(drawable);
        // A finger lift above the top edge of the content area closes the sheet. Every touch
        // returns true, so touches on the backdrop never reach views behind it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断点击位置是否在内容区域上方
                int mContentTop = contentView.getTop();
                int inty = (int) event.getY();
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

    private void initClickListener() {
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An id not listed below falls through to the dismiss call after the switch.
                switch (view.getId()) {
                    case R.id.share_wechat:
                        shareToWechat();
                        break;
                    case R.id.share_wxcircle:
                        shareToWechatCircle();
                        break;
                    case R.id.share_qq:
                        shareToQq();
                        break;
                    case R.id.share_qzone:
                        shareToQzone();
                        break;
                    case R.id.share_qr_code:
                        // With no channel listener registered, the QR code button only closes the
                        // sheet.
                        if (channelListener != null) {
                            channelListener.onChannelClick(view);
                        }
                        break;
                    case R.id.share_sina:
                        shareToSina();
                        break;
                    case R.id.share_link:
                        copyLink();
                        break;
                    case R.id.share_cancel:
                        dismiss();
                        break;
                }
                // This runs after every branch, so any tap closes the sheet, including right after
                // a share has started. Cancel reaches dismiss twice.
                dismiss();
            }
        };
    }

    private void reportShareChannel(String channel) {
        ApiClient.createService(HomeServer.class).doShareChannel(channel).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

            }
        });
    }

    /**
     * Receives the result of every ShareAction started here, and shows toasts with the context
     * given to the constructor.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The comparison is by enum name, so only the WeChat favourites platform gets the
            // saved-to-favourites message. Every other platform gets the share-success message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(context, " 收藏成功 ", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, " 分享成功 ", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The platform enum's text is placed in front of the failure message, and likewise in
            // front of the cancel message below.
            Toast.makeText(context, platform + " 分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 分享到微信
     */
    public void shareToWechat() {
        // A new UMWeb is built on each tap from the current url, title, description and image.
        // webMedia only keeps the most recent one.
        webMedia = new UMWeb(url, title, description, image);
        // The Activity for the share is looked up from the popup's content view through
        // ActivityUtils.
        new ShareAction(ActivityUtils.getActivity(contentView))
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(webMedia)
                .share();
    }

    /**
     * 分享到微信圈
     */
    public void shareToWechatCircle() {
        webMedia = new UMWeb(url, title, description, image);
        // Same steps as shareToWechat, with the WEIXIN_CIRCLE platform.
        new ShareAction(ActivityUtils.getActivity(contentView))
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .withMedia(webMedia)
                .share();
    }

    /**
     * 分享到qq
     */
    public void shareToQq() {
        webMedia = new UMWeb(url, title, description, image);
        // Same steps as shareToWechat, with the QQ platform.
        new ShareAction(ActivityUtils.getActivity(contentView))
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .withMedia(webMedia)
                .share();
    }

    /**
     * 分享到qq空间
     */
    public void shareToQzone() {
        webMedia = new UMWeb(url, title, description, image);
        // Same steps as shareToWechat, with the QZONE platform.
        new ShareAction(ActivityUtils.getActivity(contentView))
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .withMedia(webMedia)
                .share();
    }

    public void setChannelListener(ShareChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    /**
     * 分享到新浪微博
     */
    public void shareToSina() {
        webMedia = new UMWeb(url, title, description, image);
        // Same steps as shareToWechat, with the SINA platform.
        new ShareAction(ActivityUtils.getActivity(contentView))
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(shareListener)
                .withMedia(webMedia)
                .share();
    }

    /**
     * 复制链接
     */
    public void copyLink() {
        // Copies the url as it is now set. Without a setUrl call, that is the empty string.
        ActivityUtils.copyToClipboard(this.url);
        ToastUtils.show("复制成功");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(UMImage image) {
        this.image = image;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // This only replaces the field. The buttons keep the listener attached in the constructor,
        // so a listener set here is not called on their taps.
        this.clickListener = clickListener;
    }

    /**
     * Receives the QR code button's view when that button is tapped under the built-in click
     * listener.
     */
    public interface ShareChannelListener {
        void onChannelClick(View view);
    }

}
