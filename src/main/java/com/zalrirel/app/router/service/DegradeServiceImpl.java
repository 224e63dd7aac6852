/*
 * Fallback registered at /famiao/service/degrade: when a route cannot be found, onLost shows a
 * fixed toast instead of navigating. init needs no setup.
 */
package com.zalrirel.app.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.DegradeService;

import unnamed.Request;
import unnamed.ServiceMeta;
import unnamed.ToastUtils;

/**
 * 降级策略
 */
@ServiceMeta(path = "/famiao/service/degrade")
public class DegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Request postcard) {
        ToastUtils.show("页面不存在，敬请期待");
    }

    @Override
    public void init(Context context) {

    }
}
