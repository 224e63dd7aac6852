package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/**
 * Stand-in for the router library's provider interface (its served build finds routes by scanning
 * dex files): a route service or interceptor, made once by unnamed.Router and handed the
 * application.
 */
public interface IProvider {

    void init(Context context);
}
