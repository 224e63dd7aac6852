/*
 * Pages through a fixed list of prepared guide views and ends the guide when the last one is
 * clicked. Each page view is itself the pager key: instantiateItem adds it to the pager and
 * returns it, isViewFromObject compares by identity, and destroyItem removes it again. A click on
 * the last page clears the first-launch flag, waits, then opens the main route and finishes the
 * hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class GuidePagerAdapter extends PagerAdapter {
    private ArrayList<View> pages;

    public GuidePagerAdapter(ArrayList<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null page list counts as zero pages.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(pages.get(arg1));
    }

    @Override
    public Object instantiateItem(View arg0, final int arg1) {
        // The listener is attached to every page, but enterAppAfterLastPage acts only for the last
        // index.
        pages.get(arg1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterAppAfterLastPage(v, arg1, 1000);
            }
        });
        ((ViewPager) arg0).addView(pages.get(arg1), 0);
        return pages.get(arg1);
    }

    /**
     * Clicking the last guide page marks the first launch as done and opens the main page after a delay.
     */
    private void enterAppAfterLastPage(View v, final int position, final long delay) {
        // With five pages only position 4 passes; a click on any other page does nothing.
        if (position == pages.size() - 1) {
            final Activity activity = ActivityUtils.getActivity(v);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Storing false for isFirstIn makes later launches skip the first-launch
                        // branch, where the same key is read with true as the default.
                        PrefsUtils.put(PrefsUtils.getPrefs(AppContext.getContext(), "famiao"), "isFirstIn", false);

                        // The sleep runs on the new thread, so the UI is not held during the 1000
                        // ms delay passed in from the click handler. If the thread is interrupted,
                        // both the navigation and the finish are skipped.
                        Thread.sleep(delay);
                        Router.getInstance().build("/famiao/main")
                                .withInt("type", 0)
                                .navigate();
                        activity.finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
