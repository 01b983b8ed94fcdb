/*
 * A CookieJar for OkHttp that holds the live cookies in a list and mirrors persistent ones in
 * SharedPreferences. The constructor reloads stored cookies, saveFromResponse replaces and stores
 * them, and loadForRequest prunes expired ones and returns the matches. Both methods lock the
 * instance.
 */
package me.torvarex.core.network.okhttp.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies that responses set and sends them back on matching requests. Persistent cookies
 * are also kept in SharedPreferences, so they outlive the process; expired ones are dropped.
 */
public class CookieManager implements CookieJar {

    private static final String PREFS_NAME = "cookies_prefs";

    private final SharedPreferences prefs;
    private final List<Cookie> cookies = new ArrayList<>();

    public CookieManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Stored keys have the form domain|name|path, and values are the cookie's Set-Cookie text;
        // an expired stored cookie is loaded and then pruned on the first request.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String domain = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            // The domain becomes a URL so that Cookie.parse accepts the cookie's domain; parse
            // gives null when it cannot build a cookie, and that entry is skipped.
            Cookie cookie = Cookie.parse(HttpUrl.get("http://" + domain + "/"), String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : newCookies) {
            // a cookie replaces the one with the same name, domain and path
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            // The stored copy is always dropped, so a session or expired replacement erases an
            // older persistent one.
            editor.remove(key(cookie));
            // A server deletes a cookie by sending a past expiry; that only removes it.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
                // Session cookies stay in memory only and are lost with the process.
                if (cookie.persistent()) {
                    editor.putString(key(cookie), cookie.toString());
                }
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies leave both the memory list and the preferences.
            if (cookie.expiresAt() <= System.currentTimeMillis()) {
                it.remove();
                editor.remove(key(cookie));
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }

    /**
     * For example, "example.com|sid|/".
     */
    private static String key(Cookie cookie) {
        return cookie.domain() + "|" + cookie.name() + "|" + cookie.path();
    }
}
