package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served): what a location request asks for.
 */
public class LocationClientOption {
    private boolean openGps;
    private boolean needAddress;
    private String addrType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** "all" asks for the full address. */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }
}
