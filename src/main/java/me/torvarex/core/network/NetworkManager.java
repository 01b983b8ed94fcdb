/*
 * Owns one Retrofit client and turns a URL plus a NetOption into an RxJava stream of TargetData,
 * drawing cached copies from NetCacheUtils and network calls from NetService. Setters only take
 * effect before install, which freezes them into the OkHttp client. Every request path needs
 * install to have run first. The three entry points mix the sources differently: cache with a five
 * minute freshness window, first of cache then network, or network only. All three subscribe on
 * the io scheduler.
 */
package me.torvarex.core.network;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import me.torvarex.core.network.cache.NetCacheUtils;
import me.torvarex.core.network.convert.StringConverterFactory;
import me.torvarex.core.network.entity.ApiException;
import me.torvarex.core.network.okhttp.cookie.CookieManager;
import me.torvarex.core.network.okhttp.interceptor.LoggingInterceptor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    private Retrofit mRetrofit;
    private OkHttpClient.Builder okHttpBuilder;
    private String baseUrl;
    private NetService service;
    private boolean isInit;//是否初始化过

    /**
     * The JVM creates the instance when Holder is first loaded by getInstance, and class
     * initialization runs that once even across threads.
     */
    private static final class Holder{
        static NetworkManager networkManager = new NetworkManager();
    }

    public static final NetworkManager getInstance(){
        return Holder.networkManager;
    }

    private NetworkManager(){
        if(okHttpBuilder == null){
            okHttpBuilder = new OkHttpClient.Builder();
        }
    }

    public void install(Context context) {
        // The flag is set before anything is built, so a second install returns at once and later
        // setter calls are silently dropped.
        if(isInit) return;
        isInit = true;

        NetCacheUtils.getInstance().init(context);

        if(mRetrofit == null){
            // baseUrl must already be set, because Retrofit's builder throws on null and on a path
            // without a trailing slash. OkHttp runs application interceptors in the order they
            // were added, so those from addInterceptor and enableLog run before OriginSetting.
            // Retrofit tries converters in order, so StringConverterFactory gets each type before
            // Gson.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpBuilder
                            .addInterceptor(new OriginSetting())
                            .cookieJar(new CookieManager(context))
                            .build())
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
    }

    public NetworkManager setBaseUrl(String baseUrl){
        if(!isInit) this.baseUrl = baseUrl;
        return this;
    }

    public NetworkManager addInterceptor(Interceptor interceptor){
        if(!isInit) okHttpBuilder.addInterceptor(interceptor);
        return this;
    }

    public NetworkManager enableLog(boolean isLog){
        if(!isInit && isLog) okHttpBuilder.addInterceptor(new LoggingInterceptor());
        return this;
    }

    /**
     * Example: an entry saved at 1,000,000 ms and read at 1,200,000 ms is fresh, since 1,300,000
     * is later, so only the cache is emitted. A stale entry is emitted and then the network result
     * follows, while start time 0 with empty JSON counts as no entry. Network errors are
     * swallowed, so the stream fails only when nothing is emitted, with NoSuchElementException.
     */
    public Observable<TargetData> getCacheRepo(String url, NetOption option){
        return NetCacheUtils.getInstance().getCache(option.getCacheKey())
                .compose(upstream -> upstream.flatMap(data -> {
                    // cache younger than 5 minutes is returned without hitting the network
                    if(data.getStartTime() + 5*60*1000 > System.currentTimeMillis()){
                        // Cache results carry an empty key, so their isWriteCache is false.
                        return Observable.just(new TargetData(TargetData.TYPE_CACHE, data.getJson(), ""));
                    }else{
                        return Observable.concat(data.getStartTime() == 0 && TextUtils.isEmpty(data.getJson()) ? Observable.empty() : Observable.just(new TargetData(TargetData.TYPE_CACHE, data.getJson(),"" )),
                                getRemoteRepo(url, option).onErrorResumeNext(err -> { return Observable.empty(); })
                        ).switchIfEmpty(ob -> ob.onError(new NoSuchElementException()));
                    }
                }))
                .subscribeOn(Schedulers.io());
    }


    public Observable<TargetData> getNoCacheRepo(String url, NetOption option){
        // This empties the key on the caller's own option object, so the result reports
        // isWriteCache false and any later reuse of that option has no key.
        option.setCacheKey("");
        return getRemoteRepo(url, option);
    }


    public Single<TargetData> getRepo(String url, NetOption option){
        // concat subscribes to the network only after the cache stream completes without an item.
        // A cached item wins whatever its age, and if neither source emits, firstOrError fails
        // with NoSuchElementException.
        return Observable.concat(getLocalRepo(option.getCacheKey()),getRemoteRepo(url, option)).firstOrError();
    }

    private Observable<TargetData> getLocalRepo(String cacheKey){
        return NetCacheUtils.getInstance()
                .getCache(cacheKey)
                .map(NetCacheUtils.CacheData::getJson)
                .compose(dataTransformer(TargetData.TYPE_CACHE, ""))
                .subscribeOn(Schedulers.io());
    }

    public abstract static class ApiExceptionCallback implements Consumer<Throwable>{

        /**
         * Example: a 404 HttpException becomes ApiException(404) with Retrofit's "HTTP 404 ..."
         * message, and an ApiException passes through as is. Anything else, such as
         * NoSuchElementException, becomes code -1024.
         */
        @Override
        public void accept(Throwable throwable) throws Exception {
            ApiException realError;
            if(throwable instanceof HttpException){
                HttpException httpException = (HttpException)throwable;
                realError = new ApiException(httpException.code(), httpException.getMessage());

            }else if(throwable instanceof ApiException){
                realError = (ApiException)throwable;
            }else{
                realError = new ApiException(-1024,"unknown error");
            }
            onException(realError);
        }

        public abstract void onException(ApiException apiException);
    }

    private Observable<TargetData> getRemoteRepo(String url, NetOption option) {
        // mRetrofit stays null until install, so calling this earlier throws. The service is built
        // once and then reused.
        if(service == null){
            service = mRetrofit.create(NetService.class);
        }
        Observable<String> data = null;
        switch (option.getNetType()) {
            case NetOption.GET:
                data = option.getHeader() == null ? (option.getQuery() == null ? service.get(url) : service.getNoHeader(url,option.getQuery())) :
                        (option.getQuery() == null ? service.get(url, option.getHeader()) : service.get(url, option.getHeader(),option.getQuery()));
                break;
            case NetOption.POST:
                // POST splits first on whether headers exist, then on query and body. For example,
                // with header and body set and query null, it calls post(url, header, body).
                data = option.getHeader() == null ?
                        (option.getQuery() == null && option.getBody() == null ? service.postNonHeader(url) :
                                (option.getQuery() == null ? service.postWithBodyNonHeader(url, option.getBody()) : (option.getBody() == null ? service.postWithQueryNoHeader(url,option.getQuery()) :
                                        service.postNoHeader(url, option.getBody(), option.getQuery()))))
                        : (option.getQuery() == null && option.getBody() == null ? service.post(url, option.getHeader()) :
                        (option.getQuery() == null ? service.post(url, option.getHeader(), option.getBody()) :
                                (option.getBody() == null ? service.postWithQuery(url, option.getHeader(), option.getQuery()) :
                                        service.post(url, option.getHeader(), option.getBody(), option.getQuery()))));
                break;
            case NetOption.PUT:
                // PUT ignores the query, and a missing body goes as an empty one, since Retrofit
                // rejects null.
                Map<String, Object> putBody = option.getBody() == null ? new HashMap<>() : option.getBody();
                data = option.getHeader() == null ? service.put(url, putBody) : service.put(url, option.getHeader(), putBody);
                break;
            case NetOption.UPLOAD:
                MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for(Map.Entry<String, File> entry : option.getFilesMap().entrySet()){
                    multiPartBuilder.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(MediaType.parse("image/*"), entry.getValue()));
                }
                // Body parameters go as form fields beside the files; headers and query as in the
                // other requests.
                if(option.getBody() != null){
                    for(Map.Entry<String, Object> entry : option.getBody().entrySet()){
                        // String.valueOf turns a null value into the text "null".
                        multiPartBuilder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                data = service.uploadFiles(url, option.getHeader() == null ? new HashMap<>() : option.getHeader(),
                        option.getQuery() == null ? new HashMap<>() : option.getQuery(), multiPartBuilder.build());
                break;
        }

        // netType must be one of the four constants, since any other value leaves data null and
        // this line throws.
        return data.compose(dataTransformer(TargetData.TYPE_REMOTE, option.getCacheKey()))
                    .subscribeOn(Schedulers.io());
    }

    private ObservableTransformer<String, TargetData> dataTransformer(int type, String cacheKey){
        return upstream -> upstream
                .map(result -> new TargetData(type, result, cacheKey));
    }
}
