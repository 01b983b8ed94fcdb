/*
 * Stores objects as Gson JSON strings in the default SharedPreferences. init must run before any
 * put or get, because every access builds the preferences from the saved context.
 */
package me.torvarex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 以 JSON 形式存取对象；BaseApplication 启动时调用 init。
 */
public class SharedPrefsUtils {
    private static Context context;
    private static final Gson gson = new Gson();

    public static void init(Context ctx) {
        // The application context, so no Activity is kept in a static field.
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putObject(String key, Object value) {
        // apply writes in the background.
        prefs().edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * @return 没有保存过时为 null
     */
    public static List<Map<String, Boolean>> getListMapObject(String key) {
        String json = prefs().getString(key, null);
        if (json == null) return null;
        // The anonymous TypeToken captures the full generic type, so Gson builds maps of Booleans.
        return gson.fromJson(json, new TypeToken<List<Map<String, Boolean>>>() {
        }.getType());
    }
}
