package com.zenrera.wwww.main.index_main.index_zixun;

/**
 * One news item of a list: its title, thumbnail and the url it opens.
 */
public class zixun_additem_bean {
    private final String title;
    private final String thumb;
    private final String url;

    public zixun_additem_bean(String title, String thumb, String url) {
        this.title = title;
        this.thumb = thumb;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
