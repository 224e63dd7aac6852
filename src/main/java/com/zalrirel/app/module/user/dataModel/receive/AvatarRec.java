/*
 * Upload reply; imgUrl must be joined to the image base URL before the image is loaded.
 */
package com.zalrirel.app.module.user.dataModel.receive;

/**
 * The reply to an image upload. imgUrl is relative to the image base URL.
 */
public class AvatarRec {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
