/*
 * Touch handler for one swipeable card row at a fixed position: a tap while a row is open closes
 * all open rows and consumes that gesture, and on release a row snaps either closed or fully open
 * to show its delete area. State is shared through the adapter: scrollViews lists opened rows,
 * cards holds the expanded flags, and resetting marks a gesture used for closing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

class SwipeTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean consumed = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // a row is open: collapse all open rows and swallow this gesture
                if (adapter.scrollViews != null && adapter.scrollViews.size() > 0 && adapter.scrollViews.get(0).getScrollX() != 0) {
                    for (int i = 0; i < adapter.scrollViews.size(); ++i) {
                        HorizontalScrollView scrollView = adapter.scrollViews.get(i);
                        if (scrollView != null) {
                            scrollView.smoothScrollTo(-scrollView.getScrollX(), 0);
                        }
                    }

                    for (int i = 0; i < adapter.cards.size(); ++i) {
                        adapter.cards.get(i).setExpanded(false);
                    }

                    adapter.scrollViews.clear();
                    adapter.resetting = true;
                    consumed = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (adapter.resetting) {    // 如果正在重置，直接消费掉本次移动事件
                    consumed = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Ending a closing gesture clears resetting and consumes the release, so that
                // gesture never opens a row.
                if (adapter.resetting) {
                    adapter.resetting = false;
                    consumed = true;
                    break;
                }

                // The row view's tag must be a CardRowHolder.
                HorizontalScrollView scrollView = ((CardRowHolder) view.getTag()).scrollView;
                int scrollX = scrollView.getScrollX();
                View deleteLayout = ((CardRowHolder) view.getTag()).deleteLayout;

                // snap closed, or fully open to reveal the delete area
                if (scrollX < deleteLayout.getWidth()) {
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    scrollX = deleteLayout.getWidth();
                    scrollView.smoothScrollTo(scrollX, 0);
                    this.adapter.cards.get(position).setExpanded(true);

                    if (this.adapter.scrollViews == null) {
                        this.adapter.scrollViews = new ArrayList<HorizontalScrollView>();
                    }
                    adapter.scrollViews.add(scrollView);
                }
                consumed = true;
                break;
        }
        return consumed;
    }


    SwipeTouchListener(GroupedCardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final GroupedCardListAdapter adapter;
    final int position;
}
