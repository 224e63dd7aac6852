/*
 * Reserves a bottom gap under every row but the last, and paints the first lineHeight pixels of
 * that gap in light grey, leaving any spacing blank below. getItemOffsets and onDraw apply the
 * same last-row and no-position test, so the painted line always lies inside reserved space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the rows of a vertical RecyclerView: a line of the given height in pixels (0 for
 * none) and, below it, an optional blank spacing (setSpacing). The last row gets neither.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = Color.parseColor("#EEEEEE");

    private final int lineHeight;
    private int spacing;
    private final Paint paint = new Paint();

    public SpacingItemDecoration(int lineHeight) {
        this.lineHeight = lineHeight;
        paint.setColor(LINE_COLOR);
    }

    /**
     * The blank space in pixels added after each row's line.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed; they get no gap, and neither does the last row.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            // With lineHeight 2 and spacing 8, each row but the last gets a 10 px bottom gap: 2 px
            // of line and 8 px blank.
            outRect.set(0, 0, 0, lineHeight + spacing);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is painted when lineHeight is 0 or negative, but the spacing still applies.
        if (lineHeight <= 0) {
            return;
        }
        // The line spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line under its row while the row animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + lineHeight, paint);
        }
    }
}
