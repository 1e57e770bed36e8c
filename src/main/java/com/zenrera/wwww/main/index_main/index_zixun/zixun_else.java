/*
 * Parses the JSON given to setJsonData into zixun_additem_bean items, one for each element of the
 * top-level articles array, in that order.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import com.qwe.hh.util.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an article list: {"articles":[{"title","thumb","url"}]}.
 */
public class zixun_else {
    private String mJsonData;

    public zixun_else setJsonData(String json) {
        this.mJsonData = json;
        return this;
    }

    public List<zixun_additem_bean> convert() {
        final ArrayList<zixun_additem_bean> list = new ArrayList<>();
        try {
            final JSONArray articles = new JSONObject(mJsonData).getJSONArray("articles");
            for (int i = 0; i < articles.length(); i++) {
                final JSONObject article = articles.getJSONObject(i);
                // optString gives an empty string for a missing title, thumb or url, so the
                // article is still added.
                list.add(new zixun_additem_bean(article.optString("title"), article.optString("thumb"), article.optString("url")));
            }
        } catch (JSONException e) {
            // A missing articles array or a bad element ends parsing; the error is only logged and
            // the items before it are returned.
            LogUtils.d("zixun_else: " + e.getMessage());
        }
        return list;
    }
}
