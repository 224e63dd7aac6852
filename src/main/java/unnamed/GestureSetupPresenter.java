/*
 * Runs a two-step gesture setup. The first accepted pattern of at least four cells is kept in
 * mPattern and previewed on a 3x3 grid of small images, and the second draw must equal it. Each
 * step sets mState and calls updateUi, which rewrites the shared GestureHintState and resets the
 * pattern view. On a match it waits two seconds, saves the account and pattern string through
 * GestureLockManager, resets attempts and finishes the activity with RESULT_OK. On a mismatch it
 * shows the error and clears the drawing after WRONG_PATTERN_DELAY_MS, and onResetClick starts
 * over from the first draw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarolix.pn.logic.R;
import com.quarolix.pn.views.GesturePatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势数据绑定类(手势密码设置)
 */
public class GestureSetupPresenter {
    /**
     * updateUi switches on these values of mState: the first draw, the confirming draw, and the
     * check after the confirming draw.
     */
    private static final int STATE_START = 1;
    private static final int STATE_CONFIRM = 2;
    private static final int STATE_VERIFY = 3;
    // How long we wait to clear a wrong pattern
    private static final int WRONG_PATTERN_DELAY_MS = 1000;

    private Context mContext;
    private int mState;
    private int mNormalColor;
    private int mErrorColor;
    private GesturePatternView mPatternView;
    /**
     * Preview grid indexed as row * 3 + column; createCells fills all nine slots.
     */
    private ImageView[] mCells = new ImageView[9];

    /**
     * The first accepted pattern. An empty list means no first draw has been taken yet, and
     * onPatternDetected uses exactly that to choose between storing and comparing.
     */
    private List<GesturePatternView.Cell> mPattern = new ArrayList<>();
    /**
     * Result of comparing the confirming draw with mPattern; only the STATE_VERIFY branch of
     * updateUi reads it.
     */
    private boolean mPatternMatches = false;

    private GestureHintState mHintModel;
    private String mAccount;

    /**
     * createCells must run before initPattern, because initPattern calls updateUi, and drawCells
     * then touches every mCells slot, which would still be null.
     */
    public GestureSetupPresenter(LinearLayout cells, GesturePatternView gesturePatternView, String account) {
        mContext = gesturePatternView.getRootView().getContext();
        mHintModel = new GestureHintState();
        mNormalColor = ContextCompat.getColor(mContext, R.color.text_black);
        mErrorColor = ContextCompat.getColor(mContext, R.color.text_red);
        mPatternView = gesturePatternView;
        mAccount = account;
        createCells(cells);
        initPattern();
    }

    /**
     * 初始化手势密码
     */
    private void initPattern() {
        mPatternView.setOnPatternListener(mPatternListener);
        mState = STATE_START;
        updateUi();
    }

    /**
     * Applies the current mState to the hint, the preview grid and the pattern view; callers set
     * mState first.
     */
    private void updateUi() {
        switch (mState) {
            case STATE_START:
                // Clearing the stored pattern here makes the next valid draw count as a new first
                // pattern. It is also why drawCells below shows all cells unhighlighted.
                mPattern.clear();
                mPatternMatches = false;
                mHintModel.setText(mContext.getString(R.string.lock_pattern_start));
                mHintModel.setTextColor(mNormalColor);
                mHintModel.setVisibility(View.INVISIBLE);
                drawCells();
                mPatternView.clearPattern();
                mPatternView.enableInput();
                break;
            case STATE_CONFIRM:
                mHintModel.setText(mContext.getString(R.string.lock_pattern_again));
                mHintModel.setTextColor(mNormalColor);
                mHintModel.setVisibility(View.VISIBLE);
                drawCells();
                mPatternView.clearPattern();
                mPatternView.enableInput();
                break;
            case STATE_VERIFY:
                // Match: the hint is hidden and the save happens only after 2000 ms, so the finish
                // text set here is not shown while hidden.
                if (mPatternMatches) {
                    mHintModel.setVisibility(View.GONE);
                    mHintModel.setText(mContext.getString(R.string.lock_pattern_finish));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GestureRecord record = new GestureRecord();
                            record.setAccount(mAccount);
                            // The pattern is saved as the string form from
                            // GesturePatternView.patternToString, which GestureVerifyPresenter
                            // later turns back with stringToPattern.
                            record.setPattern(GesturePatternView.patternToString(mPattern));
                            com.quarolix.pn.logic.GestureLockManager.getInstance().saveRecord(record);

                            com.quarolix.pn.logic.GestureLockManager.getInstance().resetAttempts();
                            ActivityUtils.getActivity(mPatternView).setResult(Activity.RESULT_OK);
                            ActivityUtils.getActivity(mPatternView).finish();
                        }
                    }, 2000L);
                } else {
                    // Mismatch keeps mPattern and stays in STATE_VERIFY. After the delayed clear,
                    // each further valid draw is compared with the same first pattern again, until
                    // onResetClick.
                    mHintModel.setText(mContext.getString(R.string.lock_pattern_wrong));
                    mHintModel.setTextColor(mErrorColor);
                    mHintModel.setVisibility(View.VISIBLE);
                    mPatternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                    mPatternView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPatternView.clearPattern();
                            mPatternView.enableInput();
                        }
                    }, WRONG_PATTERN_DELAY_MS);
                }
                break;
        }
    }

    /**
     * Adds three horizontal rows of three image cells to the layout. The cell at row i and column
     * j is stored at i * 3 + j; for example, row 1 and column 2 go to index 5.
     */
    private void createCells(LinearLayout layout) {
        for (int i = 0; i < 3; ++i) {
            LinearLayout line = new LinearLayout(mContext);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < 3; j++) {
                ImageView cell = new ImageView(mContext);
                cell.setScaleType(ImageView.ScaleType.CENTER);
                cell.setPadding(4, 4, 4, 4);
                cell.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gesture_small));
                line.addView(cell);
                mCells[i * 3 + j] = cell;
            }
            layout.addView(line);
        }
    }

    /**
     * Resets all nine images to the plain drawable, then highlights each cell of mPattern by row *
     * 3 + column. For example, a cell at row 2 and column 0 lights index 6.
     */
    private void drawCells() {
        for (ImageView cell : mCells) {
            cell.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gesture_small));
        }
        for (GesturePatternView.Cell point : mPattern) {
            mCells[point.getRow() * 3 + point.getColumn()].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.gesture_small_touch));
        }
    }

    private GesturePatternView.OnPatternListener mPatternListener = new GesturePatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Do nothing
        }

        @Override
        public void onPatternCellAdded(List<GesturePatternView.Cell> pattern) {
            // Do nothing
        }

        @Override
        public void onPatternCleared() {
            // Do nothing
        }

        @Override
        public void onPatternDetected(List<GesturePatternView.Cell> pattern) {
            // Patterns with fewer than four cells are rejected without changing mState or
            // mPattern. Only the text and color change here, so the hint stays hidden if it was
            // hidden.
            if (pattern.size() < 4) {
                mHintModel.setText(mContext.getString(R.string.lock_pattern_short));
                mHintModel.setTextColor(mErrorColor);
                mPatternView.setDisplayMode(GesturePatternView.DisplayMode.Wrong);
                mPatternView.clearPattern();
            } else {
                if (mPattern.size() == 0) {
                    // Copies the cells into a new list, so mPattern does not share the list handed
                    // to the listener.
                    mPattern = new ArrayList<>(pattern);
                    mState = STATE_CONFIRM;
                    updateUi();
                } else {
                    // List.equals compares element by element in order, so the same cells drawn in
                    // a different order do not match.
                    mPatternMatches = mPattern.equals(pattern);
                    mState = STATE_VERIFY;
                    updateUi();
                }
            }
        }
    };

    /**
     * 点击重新绘制
     */
    public void onResetClick(View view) {
        // Returns to the first draw; updateUi clears mPattern and the match flag.
        mState = STATE_START;
        updateUi();
    }

    public GestureHintState getHintModel() {
        return mHintModel;
    }
}
