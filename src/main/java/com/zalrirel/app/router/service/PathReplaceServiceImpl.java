/*
 * Path-replacement service registered at /famiao/service/pathReplace that rewrites nothing: both
 * string paths and Uris are returned exactly as passed, so routing uses the original targets.
 */
package com.zalrirel.app.router.service;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.service.PathReplaceService;

import unnamed.ServiceMeta;

/**
 * 路径替换服务配置
 */
@ServiceMeta(path = "/famiao/service/pathReplace")
public class PathReplaceServiceImpl implements PathReplaceService {

    @Override
    public String forString(String path) {
        //根据情况是否对path做替换操作，不需要可原样返回
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        //根据情况是否对Uri做替换操作，不需要可原样返回
        return uri;
    }

    @Override
    public void init(Context context) {

    }
}
