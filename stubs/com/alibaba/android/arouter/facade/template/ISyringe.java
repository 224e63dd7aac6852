package com.alibaba.android.arouter.facade.template;

/**
 * Stand-in for the router library's injector interface: a target's {@code $$ARouter$$Autowired}
 * class copies the launch intent's extras into its fields.
 */
public interface ISyringe {

    void inject(Object target);
}
