/*
 * Pins how CaseDetailState turns a status code, a bid flag and an amount string into what the
 * detail screen shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The case detail's stages, tender button text and service amount.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailStateTest {

    @Test
    public void stagesAddUpWithTheStatusAndTheButtonFollowsStatusAndBid() {
        CaseDetailState settled = new CaseDetailState();
        // Stages are cumulative: status 8 turns on the first three, and only 9 adds the last.
        settled.setStatus(8);
        assertTrue(settled.isStageOpen() && settled.isStageEvaluating() && settled.isStageSettled());
        assertFalse(settled.isStageDone());
        settled.setStatus(9);
        assertTrue(settled.isStageDone());

        CaseDetailState ended = new CaseDetailState();
        ended.setStatus(6);
        assertTrue(ended.isStageOpen() && ended.isStageEvaluating());
        assertFalse(ended.isStageSettled());
        // With bidding off, status 6 and status 4 give different texts, so the button text depends
        // on the status as well as on the flag.
        ended.setBiddable(false);
        assertEquals("竞标已结束", ended.getBidButtonText());

        CaseDetailState open = new CaseDetailState();
        open.setStatus(4);
        assertTrue(open.isStageOpen());
        assertFalse(open.isStageEvaluating());
        open.setBiddable(false);
        assertEquals("您已申请竞标", open.getBidButtonText());
        open.setBiddable(true);
        assertEquals("立即竞标", open.getBidButtonText());
    }

    @Test
    public void serviceAmountIsNegotiableWhenMissingElseFormattedInYuan() {
        CaseDetailState state = new CaseDetailState();
        assertEquals("面议", state.getServiceAmountText());
        // An empty string counts the same as an unset amount.
        state.setServiceAmount("");
        assertEquals("面议", state.getServiceAmountText());
        // The amount is grouped in thousands and given two decimals with the unit appended, so
        // 12000.5 becomes 12,000.50.
        state.setServiceAmount("12000.5");
        assertEquals("12,000.50元", state.getServiceAmountText());
    }
}
