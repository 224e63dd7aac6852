package com.umeng.message;

/**
 * Stand-in for Umeng push (not served): outcome of switching push on or off.
 */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String s, String s1);
}
