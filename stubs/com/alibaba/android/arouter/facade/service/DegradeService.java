package com.alibaba.android.arouter.facade.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.Request;

/**
 * Stand-in for the router library's degrade service: unnamed.Router calls it when no route
 * matches a path and the caller gave no navigation callback.
 */
public interface DegradeService extends IProvider {

    void onLost(Context context, Request postcard);
}
