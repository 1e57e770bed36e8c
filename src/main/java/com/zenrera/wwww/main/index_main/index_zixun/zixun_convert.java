/*
 * Parses the feed given to setJsonData into zixun_additem_bean items, one for each entry of
 * data.items, in that order. For each entry it takes the title, the first thumbnail url and the
 * url of the article that entry points to.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import com.qwe.hh.util.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the channel feed: data.items gives the order, and each item's id is looked up in the map
 * that it names (data.articles).
 */
public class zixun_convert {
    private String mJsonData;

    public zixun_convert setJsonData(String json) {
        this.mJsonData = json;
        return this;
    }

    public List<zixun_additem_bean> convert() {
        final ArrayList<zixun_additem_bean> list = new ArrayList<>();
        try {
            final JSONObject data = new JSONObject(mJsonData).getJSONObject("data");
            final JSONArray items = data.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                final JSONObject item = items.getJSONObject(i);
                // Each entry names both the object inside data and the key within it. For example,
                // an entry with map "articles" and id "42" reads data.articles["42"]. A missing
                // map, id or article throws and ends the loop.
                final JSONObject article = data.getJSONObject(item.getString("map")).getJSONObject(item.getString("id"));
                final JSONArray thumbnails = article.optJSONArray("thumbnails");
                // A missing or empty thumbnails array gives an empty thumb; otherwise only the
                // first thumbnail's url is used.
                final String thumb = thumbnails == null || thumbnails.length() == 0
                        ? "" : thumbnails.getJSONObject(0).optString("url");
                list.add(new zixun_additem_bean(article.optString("title"), thumb, article.optString("url")));
            }
        } catch (JSONException e) {
            // Any JSONException stops parsing and is only logged, so the list holds the items
            // parsed before the failing entry.
            LogUtils.d("zixun_convert: " + e.getMessage());
        }
        return list;
    }
}
