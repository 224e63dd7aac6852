package com.alibaba.android.arouter.facade.template;

import unnamed.Callback;
import unnamed.Request;

/**
 * Stand-in for the router library's interceptor interface: unnamed.Router runs each one before a
 * found route is opened, and the callback continues or interrupts the navigation.
 */
public interface IInterceptor extends IProvider {

    void process(Request postcard, Callback callback);
}
