/*
 * Opens the store's SQLite file and, when the file is first created, builds the schema. It does so
 * by running the SQL script in the app asset named by the owning SqlStore. Script errors are
 * logged, not thrown.
 */
package com.zaltatra.gather.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class AssetDbHelper extends SQLiteOpenHelper {
    /**
     * Source of the Context and the asset name the script is read from.
     */
    final SqlStore owner;

    AssetDbHelper(SqlStore owner, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.owner = owner;
    }

    // runs the asset's SQL statements; a statement ends with a line ending in ';'
    private void runScript(SQLiteDatabase db) throws IOException {
        AssetManager manager = owner.context.getResources().getAssets();
        InputStream stream = null;
        try {
            stream = manager.open(owner.getAssetName());
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String sql;
            StringBuffer builder = new StringBuffer();
            // Lines are trimmed and joined with nothing between them, so a statement split across
            // lines must break where no space is needed.
            String line = reader.readLine().trim();
            builder.append(line);

            while (line != null) {
                if (line.length() > 0
                        && line.charAt(line.length() - 1) == ';') {
                    // Drops the trailing ';' before running: "CREATE TABLE T (" followed by "A
                    // TEXT);" runs "CREATE TABLE T (A TEXT)".
                    StringBuffer buffer = builder.deleteCharAt(builder.length() - 1);
                    sql = buffer.toString();
                    if (sql.length() > 0) {
                        db.execSQL(sql);
                        System.out.println(sql);
                    }
                    builder = new StringBuffer();
                }
                line = reader.readLine();
                if (line != null) {
                    line = line.trim();
                    builder.append(line.trim());
                }
            }
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            runScript(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so raising getVersion would leave existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
