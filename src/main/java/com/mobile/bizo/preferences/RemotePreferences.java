/*
 * Client side of MultiProvider. Each typed get or put builds a provider URI from the package, the
 * prefs name and the key, then queries or updates it through the ContentResolver, so the values
 * live wherever the provider runs. A read keeps the caller's default when no cursor comes back or
 * the returned value is null, which is how the provider reports a missing key.
 */
package com.mobile.bizo.preferences;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RemotePreferences {
	private String androidPackage;
	private Context context;
	private String prefsName;
	
	public RemotePreferences(Context context, String prefsName) {
		this(context, context.getApplicationInfo().packageName, prefsName);
	}
	
	/**
	 * The package selects which app's provider authority is addressed; the two-argument
	 * constructor uses this app's own package.
	 */
	public RemotePreferences(Context context, String androidPackage, String prefsName) {
		this.context = context;
		this.prefsName = prefsName;
		this.androidPackage = androidPackage;
	}

	public String getString(String key, String defaultValue) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_STRING);

		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		// A null cursor, as ContentResolver returns when no provider answers for the authority,
		// leaves the default in place.
		if(cursor!=null && cursor.moveToFirst()) {
			String remoteValue = cursor.getString(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN));
			if(remoteValue != null) { defaultValue = remoteValue; }
			cursor.close();
		}
		
		return defaultValue;
	}

	public void putString(String key, String value) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_STRING);
		
		ContentValues cv = new ContentValues();
		// The key goes both into the URI and into the values; the provider writes under the key
		// taken from the values.
		cv.put(MultiProvider.KEY_COLUMN, key);
		cv.put(MultiProvider.VALUE_COLUMN, value);
		context.getContentResolver().update(uri, cv, null, null);
	}

	public void putInt(String key, int value) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_INTEGER);
		
		ContentValues cv = new ContentValues();
		cv.put(MultiProvider.KEY_COLUMN, key);
		cv.put(MultiProvider.VALUE_COLUMN, value);
		context.getContentResolver().update(uri, cv, null, null);
	}

	public int getInt(String key, int defaultValue) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_INTEGER);
		
		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		if(cursor!=null && cursor.moveToFirst()) {
			int remoteValue = cursor.getInt(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN));
			// getInt turns a null column into 0, so isNull is checked separately to tell a stored
			// 0 from a missing key.
			if(!cursor.isNull(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN))) { defaultValue = remoteValue; }
			cursor.close();
		}

		return defaultValue;
	}

	public void putLong(String key, long value) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_LONG);
		
		ContentValues cv = new ContentValues();
		cv.put(MultiProvider.KEY_COLUMN, key);
		cv.put(MultiProvider.VALUE_COLUMN, value);
		context.getContentResolver().update(uri, cv, null, null);
	}

	public long getLong(String key, long defaultValue) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_LONG);
		
		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		if(cursor!=null && cursor.moveToFirst()) {
			long remoteValue = cursor.getLong(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN));
			if(!cursor.isNull(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN))) { defaultValue = remoteValue; }
			cursor.close();
		}
		
		return defaultValue;
	}
	
	public void putBoolean(String key, boolean bval) {
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_BOOLEAN);
		
		ContentValues cv = new ContentValues();
		cv.put(MultiProvider.KEY_COLUMN, key);
		cv.put(MultiProvider.VALUE_COLUMN, bval);
		context.getContentResolver().update(uri, cv, null, null);
	}

	public boolean getBoolean(String key, boolean def) {
		// The default is converted to the same 1/0 form the provider sends, so a single comparison
		// at the end covers both cases.
		int ival = def ? 1 : 0;
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_BOOLEAN);
		
		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		if(cursor!=null && cursor.moveToFirst()) {
			int remoteValue = cursor.getInt(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN));
			if(!cursor.isNull(cursor.getColumnIndexOrThrow(MultiProvider.VALUE_COLUMN))) { ival = remoteValue; }
			cursor.close();
		}
		
		return (ival == 1) ? true : false;
	}
	
	public void remove(String key) {
		// The integer type only carries the request: the provider removes the key whatever its
		// stored type.
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, key, MultiProvider.TYPE_INTEGER);
		context.getContentResolver().delete(uri, null, null);
	}
	
	public void clear() {
		// An empty key with the prefs type asks the provider to clear the whole named file.
		Uri uri = MultiProvider.buildUri(androidPackage, prefsName, "", MultiProvider.TYPE_PREFS);
		context.getContentResolver().delete(uri, null, null);
	}
}
