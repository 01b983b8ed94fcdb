/*
 * Carries one response from NetworkManager: whether it came from cache or network, the raw string,
 * and the cache key. isWriteCache is true only when the key is neither null nor empty.
 */
package me.torvarex.core.network;

import android.text.TextUtils;

public class TargetData {

    public static final int TYPE_CACHE = 0x00;
    public static final int TYPE_REMOTE = 0x01;

    private int type;
    private String result;
    private String cacheKey;

    public TargetData(int type, String result, String cacheKey) {
        this.type = type;
        this.result = result;
        this.cacheKey = cacheKey;
    }

    public boolean isWriteCache(){
        return !TextUtils.isEmpty(cacheKey);
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getType(){
        return type;
    }

    public String getResult() {
        return result;
    }
}
