/*
 * Router interceptor that gates routes of type 2 on login. A logged-in user, or a route of any
 * other type, continues unchanged. A logged-out user is sent to the /famiao/user/register1 page
 * and the original navigation is interrupted.
 */
package com.zalrirel.app.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import unnamed.Callback;
import unnamed.InterceptorMeta;
import unnamed.LoginHelper;
import unnamed.Request;
import unnamed.Router;

/**
 * 登录拦截器
 */
@InterceptorMeta(priority = 1, name = "登录拦截器")
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Request postcard, Callback callback) {
        // routes of type 2 require a logged-in user
        if (2 == postcard.getType()) {
            if (LoginHelper.isLoggedIn()) {
                callback.onContinue(postcard);
            } else {
                Router.getInstance()
                        .build("/famiao/user/register1")
                        .navigate();
                // The redirect starts before the original navigation is interrupted, and null is
                // passed as the interrupt reason.
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
