/*
 * Holds the area tree as raw text; callers must parse areaJson themselves before they can walk the
 * provinces, cities and districts.
 */
package com.zalrirel.app.module.lawcase.dataModel.receive;

/**
 * The nationwide area list as the server sends it: a JSON array in a string, areaJson, that parses
 * into NationwideArea[].
 */
public class NationwideAreaString {
    private ResDataBean resData;

    public ResDataBean getResData() {
        return resData;
    }

    public static class ResDataBean {
        private String areaJson;

        public String getAreaJson() {
            return areaJson;
        }
    }
}
