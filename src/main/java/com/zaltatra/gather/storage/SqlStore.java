/*
 * Base class that wraps one SQLite database and moves data in and out as org.json values. The
 * constructor opens the database through AssetDbHelper, which builds the schema from the
 * subclass's asset. Reads turn each row into a JSONObject of string values. Writes copy only the
 * JSON keys that match table columns and run in a transaction. Errors are logged, not thrown, so
 * callers get empty results or unchanged tables.
 */
package com.zaltatra.gather.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SqlStore {

    /**
     * Static and keyed by table name alone, so every store instance and database in the process
     * shares it.
     */
    private static HashMap<String , HashSet<String>> columnCache = new HashMap<String, HashSet<String>>();
    protected SQLiteOpenHelper helper;
    protected SQLiteDatabase database;
    protected Context context;

    protected abstract String getDbName();
    protected abstract String getAssetName();
    protected int getVersion(){
        return 1;
    }

    /**
     * Opens the writable database at once, creating it on first use. getDbName and getAssetName
     * run during construction, so overrides must not rely on subclass fields.
     */
    public SqlStore(Context context){
        this.context = context;
        helper = new AssetDbHelper(this , context , getDbName() , null , getVersion());
        database = helper.getWritableDatabase();
    }

    /**
     * Every column is read with getString, so numbers come back as strings.
     */
    private JSONObject rowToJson(Cursor cursor) throws JSONException {
        String[] colNames = cursor.getColumnNames();
        JSONObject object = new JSONObject();
        for(String colName : colNames)
            object.put(colName, cursor.getString(cursor.getColumnIndex(colName)));
        return object;
    }

    // column names of a table, cached per table name
    private HashSet<String> getTableColumns(String table) {
        HashSet<String> cols;
        if(columnCache.containsKey(table)){
            cols = columnCache.get(table);
        }
        else{
            cols = new HashSet<String>();
            // LIMIT 0 returns no rows but still reports the column names; the table name is pasted
            // into the SQL, so it must be a plain identifier.
            String sql = "SELECT * FROM " + table + " limit 0";
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(sql , null);
                String[] colNames = cursor.getColumnNames();
                for(String colName :colNames)
                    cols.add(colName);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            finally {
                if (cursor!=null)
                    cursor.close();
            }
            columnCache.put(table, cols);
        }
        return cols;
    }

    /**
     * Walks the cursor from the first row; an empty result or an error yields an empty array.
     */
    protected JSONArray query(String sql , String... params){
        JSONArray array = new JSONArray();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql , params);
            if(cursor.moveToFirst()){
                while(!cursor.isAfterLast()){
                    array.put(rowToJson(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if (cursor!=null)
                cursor.close();
        }
        return array;
    }

    public void close(){
        if(helper != null)
            helper.close();
    }

    /**
     * Deletes the first count rows, the ones an upload read, in one transaction, so rows added
     * since stay; errors are only logged.
     */
    protected void clearTable(String table , int count){
        try {
            database.beginTransaction();
            // Example: with rowids 1 to 5 and a count of 3, rows 1, 2 and 3 are deleted.
            database.delete(table, "rowid IN (SELECT rowid FROM " + table + " ORDER BY rowid LIMIT ?)",
                    new String[] { String.valueOf(count) });
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs on both paths; if setTransactionSuccessful was not reached, the delete is rolled
        // back.
        database.endTransaction();
    }

    // keys that are not columns of the table are skipped
    protected void insertRows(String table , JSONArray datas){
        HashSet<String> cols = getTableColumns(table);
        try {
            database.beginTransaction();
            // One transaction covers the whole batch, so a failure on any row rolls back all of
            // them.
            for(int i=0;i < datas.length();i++) {
                JSONObject data = datas.getJSONObject(i);
                ContentValues cv = new ContentValues();
                Iterator<String> keys = data.keys();
                while(keys.hasNext()){
                    String key = keys.next();
                    // Values are stored in their string form, e.g. the number 90 as "90".
                    if(cols.contains(key))
                        cv.put(key, data.getString(key));
                }
                database.insert(table, null, cv);
            }
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        database.endTransaction();
    }

    protected void insertRow(String table , JSONObject row){
        JSONArray rows = new JSONArray();
        rows.put(row);
        insertRows(table , rows);
    }
}
