/*
 * Checks NestFullListView as a plain container. It must hold one child per adapter item, built
 * from the given row layout and bound through onBindItem, with footer views always last.
 * refreshViews must bring the children back in line with the item list and reuse rows that already
 * exist.
 */
package com.quarolix.pn.views.fullListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NestFullListViewTest {

    private static String text(View view) {
        return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void itemsStandBeforeTheFootersAndRowsAreReused() {
        NestFullListView list = new NestFullListView(RuntimeEnvironment.getApplication());
        View footer = new View(RuntimeEnvironment.getApplication());
        list.addFooterView(footer);
        List<String> names = new ArrayList<>(Arrays.asList("甲", "乙", "丙"));
        // The adapter gets the same names list that the test later shrinks, so each refreshViews
        // call is expected to read its current contents.
        list.setAdapter(new FullListAdapter<String>(android.R.layout.simple_list_item_1, names) {
            @Override
            public void onBindItem(int position, String item, ViewHolder itemHolder) {
                itemHolder.setText2(android.R.id.text1, item);
            }
        });
        // Three rows plus the footer make four children.
        assertEquals(4, list.getChildCount());
        assertEquals("丙", text(list.getChildAt(2)));
        assertSame(footer, list.getChildAt(3));

        // Fewer items: the extra row goes, the others are rebound in place, the footer stays last.
        View firstRow = list.getChildAt(0);
        names.remove(0);
        list.refreshViews();
        assertEquals(3, list.getChildCount());
        // The same View object at index 0 shows that the row was reused and rebound to "乙" rather
        // than rebuilt.
        assertSame(firstRow, list.getChildAt(0));
        assertEquals("乙", text(list.getChildAt(0)));
        assertEquals("丙", text(list.getChildAt(1)));
        assertSame(footer, list.getChildAt(2));

        // No items: only the footer is left.
        names.clear();
        list.refreshViews();
        assertEquals(1, list.getChildCount());
        assertSame(footer, list.getChildAt(0));
    }
}
