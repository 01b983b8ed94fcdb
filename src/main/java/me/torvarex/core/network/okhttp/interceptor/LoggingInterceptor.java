/*
 * An OkHttp interceptor that logs each call to Logcat before and after it proceeds.
 */
package me.torvarex.core.network.okhttp.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line, and the response code, time taken and body.
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "NetworkManager";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        // nanoTime is monotonic, so clock changes do not skew the timing.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // The response's request is the final one, so its url can differ after a redirect.
        // peekBody copies at most 1 MiB and leaves the body unread for the caller.
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)\n"
                + response.peekBody(1024 * 1024).string());
        return response;
    }
}
