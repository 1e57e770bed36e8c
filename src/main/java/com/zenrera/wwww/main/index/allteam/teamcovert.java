/*
 * Parses the JSON given to setJsonData into one MultipleItemEntity for each element of
 * result.teammatch. NAME and URL are both the JSON keys read here and the entity keys that
 * teamadpter and team_itmelinstener read back.
 */
package com.zenrera.wwww.main.index.allteam;

import com.hzw.zz.ui.recycler.MultipleItemEntity;
import com.qwe.hh.util.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the team list: result.teammatch, each team's name and url.
 */
public class teamcovert {
    public static final String NAME = "name";
    public static final String URL = "url";
    private String mJsonData;

    public teamcovert setJsonData(String json) {
        this.mJsonData = json;
        return this;
    }

    public ArrayList<MultipleItemEntity> convert() {
        final ArrayList<MultipleItemEntity> list = new ArrayList<>();
        try {
            // A missing result or teammatch, or malformed JSON, throws here; the error is only
            // logged and the list built so far is returned, possibly empty.
            final JSONArray teams = new JSONObject(mJsonData).getJSONObject("result").getJSONArray("teammatch");
            for (int i = 0; i < teams.length(); i++) {
                final JSONObject team = teams.getJSONObject(i);
                // optString gives an empty string for a missing name or url, so the team is still
                // added.
                list.add(new MultipleItemEntity()
                        .setField(NAME, team.optString(NAME))
                        .setField(URL, team.optString(URL)));
            }
        } catch (JSONException e) {
            LogUtils.d("teamcovert: " + e.getMessage());
        }
        return list;
    }
}
