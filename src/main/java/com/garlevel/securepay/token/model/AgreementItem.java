/*
 * Plain holder of one agreement's title and URL. parseAgreements fills it, and missing keys there
 * become empty strings rather than null.
 */
package com.garlevel.securepay.token.model;

/**
 * One agreement the user accepts when signing: its title and the page that shows it.
 */
public class AgreementItem {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
