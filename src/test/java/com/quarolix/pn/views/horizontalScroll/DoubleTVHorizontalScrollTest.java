/*
 * Checks the term picker in DoubleTVHorizontalScroll. setData builds one item per ScrollItem
 * inside the scroll view's first child, each with a months text and a percent text. A click
 * reports the item's position to the listener and moves the highlight background to that item,
 * while every other item gets a white background.
 */
package com.quarolix.pn.views.horizontalScroll;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolix.pn.views.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DoubleTVHorizontalScrollTest {

    private static int color(Application app, View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static ScrollItem term(String months, String percent) {
        ScrollItem item = new ScrollItem();
        item.setMonths(months);
        item.setPercent(percent);
        return item;
    }

    @Test
    public void aClickedTermIsHighlightedAndTheOthersTurnWhite() {
        Application app = RuntimeEnvironment.getApplication();
        DoubleTVHorizontalScroll scroll = new DoubleTVHorizontalScroll(app, Robolectric.buildAttributeSet().build());
        // The view is built in code rather than inflated, so the test calls onFinishInflate itself
        // before giving it data.
        scroll.onFinishInflate();
        scroll.setData(Arrays.asList(term("3", "4.5"), term("6", "5.0"), term("12", "6.0")));
        // -1 marks that no click has happened yet; the AtomicInteger gives the lambda a mutable
        // holder it can set.
        AtomicInteger clicked = new AtomicInteger(-1);
        scroll.setOnItemClickListener((position, view) -> clicked.set(position));

        ViewGroup items = (ViewGroup) scroll.getChildAt(0);
        assertEquals(3, items.getChildCount());
        ViewGroup second = (ViewGroup) items.getChildAt(1);
        // For term("6", "5.0") the item shows "6个月" and "5.0 %": the months with a suffix, and the
        // percent with " %" appended.
        assertEquals("6个月", ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals("5.0 %", ((TextView) second.getChildAt(1)).getText().toString());

        int highlight = app.getResources().getColor(R.drawable.cow_item_shape, null);
        int white = app.getResources().getColor(R.color.white, null);
        // Clicking the first item before the second checks that the highlight moves, since the
        // first item must end up white again.
        items.getChildAt(0).performClick();
        second.performClick();
        assertEquals(1, clicked.get());
        assertEquals(highlight, color(app, second));
        assertEquals(white, color(app, items.getChildAt(0)));
        assertEquals(white, color(app, items.getChildAt(2)));
    }
}
