/*
 * Checks wallet rules: WithdrawForm accepts only an amount above zero, StringUtil.mask hides the
 * middle of a long card number, and StringUtil.format writes an amount with grouping and two
 * decimals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    @Test
    public void aWithdrawAmountIsValidOnlyWhenAboveZero() {
        WithdrawForm form = new WithdrawForm();
        // Null, empty, zero written two ways, negative and non-numeric are all refused; the input
        // is the message, so a failure names it.
        for (String refused : new String[]{null, "", "0", "0.00", "-5", "abc"}) {
            form.setAmount(refused);
            assertFalse(refused, form.isValid());
        }
        // One cent, the smallest amount above zero at two decimals, is accepted.
        form.setAmount("0.01");
        assertTrue(form.isValid());
    }

    @Test
    public void cardNumbersAreMaskedAndAmountsFormatted() {
        // A 19-digit number keeps its first four and last four digits, with three masked groups
        // between.
        assertEquals("6222 **** **** 4567", StringUtil.mask("6222020200001234567"));
        // A seven-digit number is returned unchanged.
        assertEquals("1234567", StringUtil.mask("1234567"));
        assertNull(StringUtil.mask(null));

        assertEquals("12,000.00", StringUtil.format("12000"));
        // Half a cent rounds up: 0.005 becomes 0.01.
        assertEquals("0.01", StringUtil.format("0.005"));
        assertEquals("0.00", StringUtil.format(null));
        // Text that is not a number is returned as it stands.
        assertEquals("暂无", StringUtil.format("暂无"));
    }
}
