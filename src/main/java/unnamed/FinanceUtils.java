/*
 * Loan arithmetic on doubles routed through BigDecimal built from Double.toString, so each
 * double's shortest decimal form is used rather than its exact binary value. compoundInterest
 * gives the equal-installment monthly payment, interestSchedule sums the interest across months
 * using that payment, and flatInterest is a closed-form total.
 */
package unnamed;

import java.math.BigDecimal;

public class FinanceUtils {

    public static double round(double number, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(number));
        BigDecimal b2 = new BigDecimal("1");
        // Dividing by 1 at the given scale rounds half-up; round(2.345, 2) goes through "2.345"
        // and gives 2.35.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 等额本息每月还款额
     */
    public static double compoundInterest(double amount, double yearRate, int monthCycle) {
        double monthRate = divide2(yearRate, 12);
        double comp = Math.pow((1 + monthRate), monthCycle);
        // Payment is P·r·(1+r)^n / ((1+r)^n − 1); when (1+r)^n is not above 1, as with a zero
        // rate, the divisor is 1. P=12000, yearRate 0.12, n=12: r=0.01, comp≈1.126825,
        // payment≈1066.19.
        double _comp = comp > 1 ? comp - 1 : 1;
        double multi = multiplyAll(amount, monthRate, comp);
        return divide2(multi, _comp);
    }

    public static double divide2(double v1, double v2) {
        return divideScaled(v1, v2, 10);
    }

    public static double multiplyAll(double... v) {
        BigDecimal b = new BigDecimal(1);
        b.setScale(20);

        for (double m : v) {
            BigDecimal b2 = new BigDecimal(Double.toString(m));
            b2.setScale(20);
            b = b.multiply(b2);
        }
        return b.doubleValue();
    }

    public static double divideScaled(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // A zero divisor is rejected with IllegalArgumentException before BigDecimal.divide is
        // reached.
        if (v2 == 0) {
            throw new IllegalArgumentException(
                    "The dividend must be greater than zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 等额本息的利息总额
     */
    public static double interestSchedule(double delusion, double yearRate, int monthCycle){
        double total = compoundInterest(delusion,yearRate,monthCycle);
        double rate = divideScaled(yearRate, 12, 10);
        int m = 0;
        double sum = 0;

        // Each month the interest is balance × monthly rate rounded to cents, and the balance
        // drops by the principal part; month one of the example above: 120.00 interest, balance
        // 12000 − 946.19 = 11053.81.
        while (m < monthCycle) {
            double interest = round(multiplyAll(delusion, rate), 2);
            delusion -= total - interest;
            sum = sum + interest;
            m++;
        }
        return sum;
    }

    public static double flatInterest(double amount, double yearRate, int muchMonth){
        // Computes (n+1)·P·rate/24; n=11, P=12000, rate 0.12 gives 12 × 12000 × 0.12 / 24 = 720.
        return (muchMonth + 1) * amount * yearRate / 12 / 2;
    }

}
