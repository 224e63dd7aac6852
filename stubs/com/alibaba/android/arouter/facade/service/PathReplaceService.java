package com.alibaba.android.arouter.facade.service;

import android.net.Uri;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the router library's path replace service: unnamed.Router passes every path and
 * Uri through it before looking the route up.
 */
public interface PathReplaceService extends IProvider {

    String forString(String path);

    Uri forUri(Uri uri);
}
