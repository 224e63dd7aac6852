/*
 * Timer task that eases a WheelView across a given pixel distance. Each run moves a tenth of what
 * remains, at least one pixel in its direction, and sends 1000 to redraw. It cancels the future
 * and sends 3000 when one pixel or less remains, or when a non-looping wheel would reach its first
 * or last position.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    private final WheelView wheelView;
    private int initialDistance;
    private int remainingDistance;
    private int movedDistance;

    /**
     * 平滑滚动指定距离的定时任务
     *
     * @param initialDistance 需要滚动的初始距离
     */
    public SmoothScrollTask(WheelView wheelView, int initialDistance) {
        this.wheelView = wheelView;
        this.initialDistance = initialDistance;
        remainingDistance = Integer.MAX_VALUE;
        movedDistance = 0;
    }

    @Override public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {//在构造函数中，remainingDistance默认是MAX_VALUE
            remainingDistance = initialDistance;
        }
        // Example: 100 moves 10 and leaves 90, then 9 and leaves 81. Once a tenth truncates to 0,
        // the step becomes ±1, so the tail is covered one pixel at a time.
        movedDistance = (int) (remainingDistance * 0.1F);//滑动间距
        if (movedDistance == 0) {
            if (remainingDistance < 0) {
                movedDistance = -1;
            } else {
                movedDistance = 1;
            }
        }
        if (Math.abs(remainingDistance) <= 1) {//剩余距离小于等于1，停止滚动
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);//发送滚动结束消息
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + movedDistance);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;//顶部坐标值
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;//底部坐标值
                // The bounds test runs after the move. A step that lands on or past top or bottom
                // is taken back and remainingDistance is left unchanged, so the wheel stops one
                // step short of the end.
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {//超出边界时撤回本次滑动并结束滚动
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - movedDistance);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                } else {
                    wheelView.getHandler().sendEmptyMessage(1000);//重画
                    remainingDistance -= movedDistance;
                }
            } else {
                wheelView.getHandler().sendEmptyMessage(1000);
                remainingDistance -= movedDistance;
            }
        }
    }
}
