/*
 * Draws a 3x3 grid and turns a finger path over it into an ordered list of cells. Touch events
 * test the finger against each cell's circle. Newly hit cells, plus any cell jumped over in a
 * straight line, are appended to pattern and marked in selected, and each step is reported to the
 * OnPatternListener with a copy of the list. onDraw paints from the same state and uses the wrong
 * colour only in Wrong mode. A new touch always clears the previous pattern.
 */
package com.quarolix.pn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern lock: the user draws a path through the cells with a finger. The cells are drawn
 * as circles and the path as lines; a pattern is written as the digits row * 3 + column.
 */
public class GesturePatternView extends View {

    private static final int SIZE = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#2F6BE0");
    private static final int COLOR_WRONG = Color.parseColor("#F14B4B");

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * pattern holds cells in drawing order and selected holds the same cells by position.
     * appendCell and clearPattern always change both together, so a cell can enter the list only
     * once per pattern.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[SIZE][SIZE];

    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean patternInProgress;
    /**
     * -1 means no finger position yet; onDraw draws the trailing line only when touchX is 0 or
     * more.
     */
    private float touchX = -1;
    private float touchY = -1;

    public GesturePatternView(Context context) {
        this(context, null);
    }

    public GesturePatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeWidth(3 * density);
    }

    /**
     * Whether the pattern drawn last is shown as right, as wrong, or as an animation.
     */
    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    /**
     * One cell of the grid. Cells are shared instances, one per position, and compare by position.
     */
    public static final class Cell {
        /**
         * Built once when Cell loads, so Cell.of hands out the same object for a position and
         * never creates one. A row or column outside 0 to 2 throws an index exception.
         */
        private static final Cell[][] CELLS = new Cell[SIZE][SIZE];

        static {
            for (int i = 0; i < SIZE; i++) {
                for (int j = 0; j < SIZE; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
        }

        @Override
        public int hashCode() {
            // Equals row * 3 + column, the same digit, 0 to 8, that patternToString writes.
            return row * SIZE + column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",column=" + column + ")";
        }
    }

    /**
     * Told when a pattern starts, is cleared, grows by a cell, and is finished.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * The digits row * 3 + column of the cells in order, e.g. "0124"; an empty string for null.
     */
    public static String patternToString(List<Cell> pattern) {
        StringBuilder builder = new StringBuilder();
        if (pattern != null) {
            for (Cell cell : pattern) {
                // Example: cells (0,0), (0,1) and (1,1) give 0, 1 and 4, so "014".
                builder.append(cell.getRow() * SIZE + cell.getColumn());
            }
        }
        return builder.toString();
    }

    /**
     * The cells written by patternToString; characters that are not digits 0 to 8 are skipped.
     */
    public static List<Cell> stringToPattern(String string) {
        List<Cell> result = new ArrayList<>();
        if (string == null) {
            return result;
        }
        for (int i = 0; i < string.length(); i++) {
            // Subtracting '0' maps a digit char to 0 to 9. The digit 9 and every other char fall
            // outside 0 to 8 and are skipped. Example: "4x7" gives (1,1), then (2,1).
            int index = string.charAt(i) - '0';
            if (index >= 0 && index < SIZE * SIZE) {
                result.add(Cell.of(index / SIZE, index % SIZE));
            }
        }
        return result;
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /**
     * Leaves the pattern as it is and repaints the same cells. Animate paints like Correct, since
     * onDraw checks only for Wrong.
     */
    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /**
     * Removes the drawn pattern and shows the grid as right again.
     */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        // Because every new touch calls this, Wrong colouring lasts only until the next press.
        displayMode = DisplayMode.Correct;
        patternInProgress = false;
        touchX = -1;
        touchY = -1;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A square: the smaller of the two sides.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // A side of 0 comes from one dimension measuring to 0; then the other side is used, e.g. 0
        // x 600 becomes 600 x 600.
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        // Cells fit the smaller inner side: a 330 x 330 view with 15 px padding gives (330 - 30) /
        // 3 = 100 px cells.
        return (float) Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / SIZE;
    }

    private float centerX(int column) {
        // With 100 px cells and 15 px padding, column 2 is centred at 15 + 200 + 50 = 265.
        return getPaddingLeft() + cellSize() * column + cellSize() / 2;
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * row + cellSize() / 2;
    }

    private float radius() {
        // The radius is a quarter of a cell, so each circle spans half a cell and leaves room
        // between neighbours; 100 px cells get 25 px.
        return cellSize() / 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Selected circles and all lines share one colour: COLOR_WRONG in Wrong mode,
        // COLOR_SELECTED otherwise.
        int pathColor = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_SELECTED;
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) {
                circlePaint.setColor(selected[i][j] ? pathColor : COLOR_NORMAL);
                canvas.drawCircle(centerX(j), centerY(i), radius(), circlePaint);
                if (selected[i][j]) {
                    // The inner dot needs FILL; switching straight back keeps the outlines of the
                    // following circles stroked.
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(centerX(j), centerY(i), radius() / 3, circlePaint);
                    circlePaint.setStyle(Paint.Style.STROKE);
                }
            }
        }
        linePaint.setColor(pathColor);
        // One segment per consecutive pair, starting at index 1, so a single-cell pattern draws no
        // line.
        for (int k = 1; k < pattern.size(); k++) {
            Cell from = pattern.get(k - 1);
            Cell to = pattern.get(k);
            canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()), centerX(to.getColumn()), centerY(to.getRow()), linePaint);
        }
        // The line from the last cell to the finger while drawing.
        if (patternInProgress && !pattern.isEmpty() && touchX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
        }
    }

    /**
     * The cell whose circle holds the point, or null.
     */
    private Cell hitCell(float x, float y) {
        float size = cellSize();
        // Before layout the view has zero size, so no cell can be hit.
        if (size <= 0) {
            return null;
        }
        // Casting truncates toward zero, so a point just left of or above the padding still maps
        // to column or row 0; the distance check below rejects it.
        int column = (int) ((x - getPaddingLeft()) / size);
        int row = (int) ((y - getPaddingTop()) / size);
        if (row < 0 || row >= SIZE || column < 0 || column >= SIZE) {
            return null;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        // A little larger than the drawn circle, so the cells are easy to hit.
        float hitRadius = size * 0.35f;
        // With 100 px cells the hit radius is 35 px: a point 30 px from a centre hits, and one 40
        // px away does not.
        return dx * dx + dy * dy <= hitRadius * hitRadius ? Cell.of(row, column) : null;
    }

    private void addCell(Cell cell) {
        // A straight move over a cell between two others takes that cell too.
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dColumn = cell.getColumn() - last.getColumn();
            // A middle cell exists only when both steps are even (0 or 2); a step of 1 on either
            // axis leaves no cell between. Example: (0,0) to (2,2) takes (1,1), (0,0) to (0,2)
            // takes (0,1), and (0,0) to (2,1) takes none.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                int middleRow = last.getRow() + dRow / 2;
                int middleColumn = last.getColumn() + dColumn / 2;
                // A middle cell that is already in the pattern is crossed over and not taken
                // again.
                if (!selected[middleRow][middleColumn]) {
                    appendCell(Cell.of(middleRow, middleColumn));
                }
            }
        }
        appendCell(cell);
    }

    private void appendCell(Cell cell) {
        selected[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        if (onPatternListener != null) {
            // The listener gets a copy, so keeping or changing that list never touches the view's
            // own state.
            onPatternListener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the press tells the parent the gesture is not taken, so no later
        // events of that gesture arrive here.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new press starts from a clean grid, dropping the last pattern and its
                // Wrong colouring.
                clearPattern();
                Cell first = hitCell(x, y);
                if (first != null) {
                    patternInProgress = true;
                    if (onPatternListener != null) {
                        onPatternListener.onPatternStart();
                    }
                    addCell(first);
                } else if (onPatternListener != null) {
                    onPatternListener.onPatternCleared();
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                Cell cell = hitCell(x, y);
                // Entering an unselected cell starts the pattern here if the press missed. Cells
                // already taken are ignored, so moving back over them adds nothing.
                if (cell != null && !selected[cell.getRow()][cell.getColumn()]) {
                    if (!patternInProgress) {
                        patternInProgress = true;
                        if (onPatternListener != null) {
                            onPatternListener.onPatternStart();
                        }
                    }
                    addCell(cell);
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (patternInProgress) {
                    patternInProgress = false;
                    invalidate();
                    // onPatternDetected fires once per lift, with a copy; a gesture that never hit
                    // a cell reports nothing here.
                    if (!pattern.isEmpty() && onPatternListener != null) {
                        onPatternListener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the partial pattern instead of reporting it.
                if (patternInProgress) {
                    clearPattern();
                    if (onPatternListener != null) {
                        onPatternListener.onPatternCleared();
                    }
                }
                return true;
            default:
                // Other actions, such as a second finger going down, are not consumed.
                return false;
        }
    }
}
