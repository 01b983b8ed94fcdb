package me.torvarex.core.network.cache;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Response cache on disk: one file per key (the key's MD5, since keys hold Chinese text), holding the
 * time it was written on the first line and the JSON after it.
 */
public class NetCacheUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private File cacheDir;

    private static final class Holder {
        /**
         * The instance is made on the first getInstance, and class initialisation makes that
         * thread-safe.
         */
        static NetCacheUtils netCacheUtils = new NetCacheUtils();
    }

    public static NetCacheUtils getInstance() {
        return Holder.netCacheUtils;
    }

    private NetCacheUtils() {
    }

    /**
     * Must run before any read or write, because cacheDir is null until then.
     */
    public void init(Context context) {
        cacheDir = new File(context.getCacheDir(), "net_cache");
    }

    /**
     * Emits the entry stored under key; a missing entry is emitted as start time 0 with empty JSON.
     */
    public Observable<CacheData> getCache(String key) {
        // Nothing is read until subscription, and then on the subscriber's thread. Read or parse
        // errors arrive as onError.
        return Observable.fromCallable(() -> {
            File file = TextUtils.isEmpty(key) ? null : getCacheFile(key);
            if (file == null || !file.exists()) {
                // A null or empty key, or a missing file, yields start time 0, which is older than
                // any real write.
                return new CacheData(0, "");
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8))) {
                // The first line must be the millis written by writeCacheFile. An empty or damaged
                // file fails here with a NumberFormatException.
                long startTime = Long.parseLong(reader.readLine());
                StringBuilder json = new StringBuilder();
                // The rest is read raw, not by readLine, so the JSON comes back exactly as
                // written, newlines included.
                char[] buffer = new char[4096];
                int count;
                while ((count = reader.read(buffer)) != -1) {
                    json.append(buffer, 0, count);
                }
                return new CacheData(startTime, json.toString());
            }
        });
    }

    /**
     * Stores json under key with now as its start time. The folder is made again if the app's cache
     * was cleared meanwhile.
     */
    public void writeCacheFile(String key, String json) throws IOException, NoSuchAlgorithmException {
        // A mkdirs failure is not checked; opening the file then throws.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // An existing entry for the key is overwritten in place.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(getCacheFile(key)), UTF_8)) {
            // The "\n" ends the line that getCache reads back with readLine.
            writer.write(System.currentTimeMillis() + "\n");
            writer.write(json);
        }
    }

    private File getCacheFile(String key) throws NoSuchAlgorithmException {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF_8));
        // %032x keeps leading zeros, so every name is 32 hex digits; a digest starting with 0x0f
        // gives a name starting "0f". The signum 1 keeps the number positive.
        return new File(cacheDir, String.format("%032x", new BigInteger(1, md5)));
    }

    public static class CacheData {
        private long startTime;
        private String json;

        public CacheData(long startTime, String json) {
            this.startTime = startTime;
            this.json = json;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getJson() {
            return json;
        }
    }
}
