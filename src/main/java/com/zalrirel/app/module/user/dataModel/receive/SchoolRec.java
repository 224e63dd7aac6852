/*
 * Holds one school entry: name, nature and id, each as a String with a getter.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class SchoolRec {
    private String schoolName;
    private String schoolNature;
    private String id;

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolNature() {
        return schoolNature;
    }

    public String getId() {
        return id;
    }
}
