/*
 * Exposes named SharedPreferences files through a ContentProvider. A caller addresses a value with
 * a URI of the form type/prefsName/key, built by buildUri. The provider reads the value with query
 * and writes it with update, taking the key and value from the ContentValues columns; delete
 * removes a key or clears a whole file. Each request gets its file from getPreferences, which
 * caches one LocalPreferences per name, and the matcher set up in onCreate picks the value type.
 */
package com.mobile.bizo.preferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class MultiProvider extends ContentProvider {
	protected static final int TYPE_STRING = 1;
	protected static final int TYPE_INTEGER = 2;
	protected static final int TYPE_LONG = 3;
	protected static final int TYPE_BOOLEAN = 4;
	protected static final int TYPE_PREFS = 5;
	
	protected static final String KEY_COLUMN = "key";
	protected static final String VALUE_COLUMN = "value";

	/**
	 * Static, so the first onCreate builds it once per process and every instance shares it; it
	 * must exist before any request is matched.
	 */
	private static UriMatcher uriMatcher;

	/**
	 * Maps a prefs name to its LocalPreferences; it is touched only inside the synchronized
	 * getPreferences.
	 */
	private Map prefsCache = new HashMap();
	
	public MultiProvider() { }
	
	public static String getAuthority(Context context) {
		return authorityFor(context.getApplicationInfo().packageName);
	}
	
	public static String authorityFor(String androidPackage) {
		return androidPackage + ".MultiProvider";
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Segment 1 is the prefs name; a URI with fewer segments throws here, before the type is
		// matched.
		LocalPreferences prefs = getPreferences(uri.getPathSegments().get(1));
		switch (uriMatcher.match(uri)) {
		case TYPE_STRING:
		case TYPE_INTEGER:
		case TYPE_LONG:
		case TYPE_BOOLEAN:
			// Any of the four scalar types works: the key in segment 2 is removed whatever type it
			// was stored as.
			prefs.remove(uri.getPathSegments().get(2));
			break;
		case TYPE_PREFS:
			prefs.clear();
			break;
		default:
			throw new IllegalStateException(" unsupported uri : " + uri);
		}

		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		if (uriMatcher == null) {
			String authority = getAuthority(getContext());
			uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
			uriMatcher.addURI(authority, "string/*/*", TYPE_STRING);
			uriMatcher.addURI(authority, "integer/*/*", TYPE_INTEGER);
			uriMatcher.addURI(authority, "long/*/*", TYPE_LONG);
			uriMatcher.addURI(authority, "boolean/*/*", TYPE_BOOLEAN);
			uriMatcher.addURI(authority, "prefs/*/", TYPE_PREFS);
		}
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		LocalPreferences prefs = getPreferences(uri.getPathSegments().get(1));
		// A key that is not stored gives a null value, so the caller keeps its own default.
		if (uriMatcher.match(uri) != UriMatcher.NO_MATCH && uriMatcher.match(uri) != TYPE_PREFS && !getContext()
				.getSharedPreferences(uri.getPathSegments().get(1), Context.MODE_PRIVATE).contains(uri.getPathSegments().get(2))) {
			return singleValueCursor(null);
		}
		switch (uriMatcher.match(uri)) {
		case TYPE_STRING:
			return singleValueCursor(prefs.getString(uri.getPathSegments().get(2), ""));
		case TYPE_INTEGER:
			return singleValueCursor(prefs.getInt(uri.getPathSegments().get(2), -1));
		case TYPE_LONG:
			return singleValueCursor(prefs.getLong(uri.getPathSegments().get(2), -1L));
		case TYPE_BOOLEAN:
			// Booleans travel as 1 or 0, and RemotePreferences.getBoolean reads only 1 as true.
			return singleValueCursor(prefs.getBoolean(uri.getPathSegments().get(2), false) ? 1 : 0);
		default:
			return null;
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		if (values == null) {
			throw new IllegalArgumentException(" Content Values are null!");
		}

		LocalPreferences prefs = getPreferences(uri.getPathSegments().get(1));

		// The key comes from the values, not from the URI; the URI only selects the typed setter,
		// and a URI that matches no scalar type writes nothing.
		String prefsKey = values.getAsString(KEY_COLUMN);
		switch (uriMatcher.match(uri)) {
		case TYPE_STRING:
			prefs.putString(prefsKey, values.getAsString(VALUE_COLUMN));
			break;
		case TYPE_INTEGER:
			prefs.putInt(prefsKey, values.getAsInteger(VALUE_COLUMN));
			break;
		case TYPE_LONG:
			prefs.putLong(prefsKey, values.getAsLong(VALUE_COLUMN));
			break;
		case TYPE_BOOLEAN:
			prefs.putBoolean(prefsKey, values.getAsBoolean(VALUE_COLUMN));
			break;
		}

		return 0;
	}
	
	public static Uri buildUri(String androidPackage, String prefsName, String key, int type) {
		StringBuilder result = new StringBuilder("content://");
		result.append(authorityFor(androidPackage));
		
		switch (type) {
		case TYPE_STRING:
			return Uri.parse(result + "/string/" + prefsName + "/" + key);
		case TYPE_INTEGER:
			return Uri.parse(result + "/integer/" + prefsName + "/" + key);
		case TYPE_LONG:
			return Uri.parse(result + "/long/" + prefsName + "/" + key);
		case TYPE_BOOLEAN:
			return Uri.parse(result + "/boolean/" + prefsName + "/" + key);
		case TYPE_PREFS:
			return Uri.parse(result + "/prefs/" + prefsName + "/" + key);
		}
		
		throw new IllegalStateException("Not Supported Type : " + type);
	}
	
	public synchronized LocalPreferences getPreferences(String prefsName) {
		if (prefsCache.containsKey(prefsName)) {
			return (LocalPreferences)prefsCache.get(prefsName);
		} else {
			LocalPreferences newPrefs = new LocalPreferences(getContext(), prefsName);
			prefsCache.put(prefsName, newPrefs);
			return newPrefs;
		}
	}
	
	/**
	 * Builds one column named value with one row, so clients read it after moveToFirst; a null
	 * value marks a key that is not stored.
	 */
	private MatrixCursor singleValueCursor(Object value) {
        MatrixCursor cursor = new MatrixCursor(new String[] {VALUE_COLUMN }, 1);
        cursor.newRow().add(value);
        return cursor;
	}
}
