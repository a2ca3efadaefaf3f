/*
 * Keeps strings in the app's private "data" preferences. apply writes to disk later, but its
 * in-memory copy lets a getData right after setData see the new value.
 */
package com.torrolix.util;

import android.content.Context;

/**
 * 本地存储：保存在应用的 SharedPreferences 中，未保存过的键读出 ""
 */
public class DataStorage {

	private static final String NAME = "data";

	public static void setData(Context context, String key, String value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static String getData(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
	}
}
