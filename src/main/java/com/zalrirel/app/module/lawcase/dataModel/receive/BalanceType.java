/*
 * Area picker entry that pairs a code with a name. The picker shows the name, and the code is kept
 * for sending back.
 */
package com.zalrirel.app.module.lawcase.dataModel.receive;

import unnamed.PickerItem;

/**
 * One entry of the area pickers (a province, city or district): its area code and its name, which
 * the picker shows.
 */
public class BalanceType implements PickerItem {
    private String code;
    private String name;

    public BalanceType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
