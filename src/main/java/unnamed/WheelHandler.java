/*
 * Runs WheelView work for the codes that the fling and smooth-scroll tasks send. 1000 redraws,
 * 2000 starts a FLING smooth scroll once a fling has slowed, and 3000 reports the selected item;
 * any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 处理WheelView的重绘、惯性滑动结束和滚动结束消息
 */
public final class WheelHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SCROLL_END = 3000;
    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * The handler is built with no Looper argument, so it uses the looper of the thread that
     * created it, and every view call here runs on that thread.
     */
    @Override public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                return;
            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                return;
            case MSG_SCROLL_END:
                wheelView.onItemSelected();
                return;
            default:
                return;
        }

    }
}
