/*
 * Name and value pair for option lists set on the server. toString returns the name, so anything
 * that shows the object as text shows its name.
 */
package com.zalrirel.app.module.user.dataModel.receive;

/**
 * One option of a server-side list (case categories, lawyer types, business areas): the name
 * shown and the value sent back.
 */
public class ConfigOptionsRec {
    private String itemName;
    private String itemValue;

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    /**
     * The pickers that are handed these options show each one's toString.
     */
    @Override
    public String toString() {
        return itemName;
    }
}
