/*
 * Collects one request's settings for NetworkManager: the method type, header, body, query and
 * file maps, and a cache key. Each map is created on its first put, so null means nothing was
 * added. NetworkManager chooses its NetService call by which maps are null.
 */
package me.torvarex.core.network;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NetOption {

    /**
     * netType defaults to 0, so an option that never calls setNetType is sent as a GET.
     */
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int UPLOAD = 3;

    private int netType;        //网络请求类型 [GET,POST,PUT,UPLOAD]
    private Map<String,Object> header; //头部参数
    private Map<String,Object> body; //正文参数
    private Map<String,Object> query; //url路径参数
    private Map<String,File> filesMap;//文件参数
    private String cacheKey;//设置缓存的key 为空不缓存

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public NetOption setNetType(int netType) {
        this.netType = netType;
        return this;
    }

    /**
     * Adders return this for chaining, and a repeated key replaces the earlier value because each
     * map is a HashMap.
     */
    public NetOption putHeaderParams(String key, Object value) {
        if(header == null){
            header = new HashMap<>();
        }
        header.put(key,value);
        return this;
    }

    public NetOption putFiles(String key, File file){
        if(filesMap == null){
            filesMap = new HashMap<>();
        }
        filesMap.put(key, file);
        return this;
    }

    public NetOption putBodyParams(String key, Object value) {
        if(body == null){
            body = new HashMap<>();
        }
        body.put(key,value);
        return this;
    }

    //拼接路径参数
    public NetOption putQueryParams(String key, Object value){
        if(query == null){
            query = new HashMap<>();
        }
        query.put(key,value);
        return this;
    }

    /**
     * These getters hand back the live map, or null, and NetworkManager in the same package reads
     * them directly.
     */
    protected Map<String,Object> getHeader() {
        return header;
    }

    protected Map<String,Object> getBody() {
        return body;
    }

    protected Map<String,Object> getQuery() {
        return query;
    }

    protected Map<String,File> getFilesMap(){
        return filesMap;
    }

    public int getNetType() {
        return netType;
    }


}
