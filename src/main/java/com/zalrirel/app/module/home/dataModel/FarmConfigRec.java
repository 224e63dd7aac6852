/*
 * Read-only holder of farm cow price and the min and max apr values, all kept as strings that must
 * be parsed before arithmetic.
 */
package com.zalrirel.app.module.home.dataModel;

public class FarmConfigRec {

    private String farm_cow_price;
    private String farm_product_min_apr;
    private String farm_product_max_apr;

    public String getFarm_cow_price() {
        return farm_cow_price;
    }

    public String getFarm_product_min_apr() {
        return farm_product_min_apr;
    }

    public String getFarm_product_max_apr() {
        return farm_product_max_apr;
    }
}
