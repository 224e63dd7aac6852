package com.alibaba.android.arouter.facade.template;

/**
 * Stand-in for the router library's injector interface: the Autowired class generated beside a
 * target copies the launch intent's extras into its fields.
 */
public interface ISyringe {

    void inject(Object target);
}
