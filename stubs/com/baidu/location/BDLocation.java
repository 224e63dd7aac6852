package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served): one location result. This stand-in never has
 * a fix, so the address parts are all unknown (null).
 */
public class BDLocation {

    public String getAddrStr() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    /** Administrative code of the district. */
    public String getAdCode() {
        return null;
    }
}
