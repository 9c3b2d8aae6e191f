/*
 * Opens a city-name SQLite database at a fixed path, first copying it from the raw resource
 * china_city_name when the file is missing. load stores the result in the private database field,
 * and close closes it only when it is non-null and open.
 */
package com.et.tabframe.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.et.tabframe.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityDbLoader {
	private SQLiteDatabase database;
	private Context context;
	public static final String DB_PATH = "/data"+ Environment.getDataDirectory().getAbsolutePath() + "/com.zenrotia.user";
	private final int BUFFER_SIZE = 400000;
	public CityDbLoader(Context context) {
		this.context = context;
	}

	// Copies the bundled city database out of the raw resources on first use, then opens it
	private SQLiteDatabase openOrCopy(String dbfile){
		// An existing file is opened as is, so a newer bundled resource is not copied over it.
		if(!new File(dbfile).exists())
		{
			InputStream is = context.getResources().openRawResource(R.raw.china_city_name);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(dbfile);
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				// read returns -1 at the end, ending the loop; a 1,000,000-byte resource is copied
				// in three chunks of 400000, 400000 and 200000 bytes.
				while ((count = is.read(buffer)) > 0)
				{
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
				return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				// Removes the partial copy so the next call retries instead of opening a truncated
				// file.
				new File(dbfile).delete();
			} finally {
				try {
					is.close();
				} catch (IOException ignored) {
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException ignored) {
					}
				}
			}
		}
		// Reached after a failed copy: if no file exists, the current database field is returned,
		// which is null on the first load.
		if (new File(dbfile).exists()) {
			return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
		}
		return database;
	}
	public void load(){
		 database = openOrCopy(DB_PATH +"/"+"china_city_name.db");
	}
	
	public void close(){
		if(database != null  && database.isOpen()){
			database.close();
		}
	}
	
}
