/*
 * Holds only the resData part of the update answer; callers reach the version through getResData.
 */
package com.zalrirel.app.module.home.dataModel;

/**
 * The answer to the update check (open/configParam.html), read straight from its JSON: the app's
 * newest version under "resData".
 */
public class UpdateEntity {
    private UpdateRec resData;

    public UpdateRec getResData() {
        return resData;
    }
}
