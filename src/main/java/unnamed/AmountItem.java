/*
 * Holds one list row as four strings with plain accessors; getColor2 resolves the type to a colour
 * resource and reads it through AppContext, so AppContext.init must have run before a row is
 * drawn.
 */
package unnamed;

import com.zalrirel.app.R;

/**
 * One row of the asset list: what the money was for (title), when (remark), the amount and its
 * payments type, "1" for income and "2" for expense. The amount's colour follows the type.
 */
public class AmountItem {
    /**
     * All values stay text; the amount is shown as stored, with no parsing or formatting here.
     */
    private String type;
    private String title;
    private String remark;
    private String amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The amount's text colour: wallet_expense for type "2", wallet_income for any other type.
     */
    public int getColor2() {
        int color = "2".equals(type) ? R.color.wallet_expense : R.color.wallet_income;
        return AppContext.getContext().getResources().getColor(color);
    }
}
