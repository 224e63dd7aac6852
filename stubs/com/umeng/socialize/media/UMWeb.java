package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share (not served): a web page to share, with its thumbnail.
 */
public class UMWeb {
    private final String title;
    private final String description;
    private final String url;
    private final UMImage thumb;

    public UMWeb(String title, String description, String url, UMImage thumb) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.thumb = thumb;
    }
}
