/*
 * SqlStore over the database file "gather", whose schema comes from the asset "gather". Its
 * overrides only widen query, clearTable and insertRow to public so the lifecycle classes can call
 * them.
 */
package com.zaltatra.gather.storage;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class GatherStore extends SqlStore {

    public GatherStore(Context context) {
        super(context);
    }

    @Override
    protected String getDbName() {
        return "gather";
    }

    @Override
    protected String getAssetName() {
        return "gather";
    }

    @Override
    public JSONArray query(String sql , String... params){
        return super.query(sql , params);
    }

    @Override
    public void clearTable(String table , int count){
        super.clearTable(table, count);
    }

    @Override
    public void insertRow(String table , JSONObject row){
        super.insertRow(table, row);
    }
}
