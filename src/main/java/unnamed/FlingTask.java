/*
 * Timer task for one inertial fling of a WheelView. Each run moves the wheel by a hundredth of the
 * current velocity, slows it by 20 and sends 1000 to ask for a redraw. Once the speed is 20 or
 * less, it cancels the future and sends 2000. On a wheel that does not loop, it stops at either
 * end.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    private final WheelView wheelView;
    /**
     * 手指滑动时初始的速度
     */
    private final float initialVelocity;

    /**
     * velocity从较大的值开始，每次执行时不断减小，以实现惯性滑动的效果
     * 首次执行时将initialVelocity赋值给velocity
     */
    private float velocity = Integer.MAX_VALUE;

    public FlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override public final void run() {
        if (velocity == Integer.MAX_VALUE) {//初始化时为MAX_VALUE
            // Example: 3500 is clamped to 2000, while -1500 is kept as it is. From 2000 the speed
            // falls by 20 per run, so the wheel moves on 99 runs and the fling ends on the 100th.
            velocity = Math.abs(initialVelocity) > 2000F ? (initialVelocity > 0.0F ? 2000F : -2000F) : initialVelocity;//根据initialVelocity是否大于2000F进行限速处理
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) { //velocity在0F ~ 20F之间时，结束惯性滑动并发送FLING消息
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // The cast truncates toward zero: a velocity of 150 gives 1 pixel and 99 gives 0. A
            // positive velocity lowers totalScrollY.
            int dy = (int) (velocity / 100F);
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - dy);

            // Bounds are checked only when isLoop() returns false.
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;//顶部坐标值
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;//底部坐标值

                // Within a quarter item of an end, that end is moved to the position before this
                // step, so the step is undone below. Velocity then becomes ±40, and after the ±20
                // change ±20, which ends the fling on the next run.
                if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                    top = wheelView.getTotalScrollY() + dy;
                else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                    bottom = wheelView.getTotalScrollY() + dy;
                if (wheelView.getTotalScrollY() <= top) {//当totalScrollY小于等于top或大于等于bottom时的边界处理
                    velocity = 40F;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    velocity = -40F;
                }
            }
            if (velocity < 0.0F) {
                velocity += 20F;
            } else {
                velocity -= 20F;
            }
            wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
