/*
 * Holds the single ActivityStack, built when this class is first initialized.
 */
package com.garlevel.base;

class ActivityStackHolder {
    // 单例持有者
    static ActivityStack instance = new ActivityStack();
}
