package me.torvarex.core.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the origins named in the code at other servers, from the system property rainbow.origins:
 * a ';'-separated list of origin=replacement pairs, e.g.
 * https://free-api.heweather.com=http://127.0.0.1:40001. As an interceptor it applies that to every
 * request of the OkHttp client it is added to.
 */
public class OriginSetting implements Interceptor {

    public static final String PROPERTY = "rainbow.origins";

    /**
     * Returns url with its origin replaced when that origin is mapped; other urls unchanged.
     */
    public static String resolve(String url) {
        // The property is read on every call, so a change applies from the next request.
        String origins = System.getProperty(PROPERTY);
        if (url == null || origins == null) {
            return url;
        }
        for (String pair : origins.split(";")) {
            int eq = pair.indexOf('=');
            // Entries without '=' or with nothing before it are skipped. The first matching pair
            // wins.
            if (eq <= 0) {
                continue;
            }
            String origin = pair.substring(0, eq).trim();
            if (url.startsWith(origin) && (url.length() == origin.length()
                    || "/?#".indexOf(url.charAt(origin.length())) >= 0)) {
                return pair.substring(eq + 1).trim() + url.substring(origin.length());
            }
        }
        return url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String resolved = resolve(url);
        // Unmapped requests go on as the same object.
        return chain.proceed(resolved.equals(url) ? request : request.newBuilder().url(resolved).build());
    }
}
