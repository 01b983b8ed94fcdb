/*
 * Turns network results (TargetData) into a parsed weather bean for RxJava chains, in a Single
 * form and an Observable form. Both parse the result string into HeWeatherData<T> through
 * fromJsonObject. Both send onError for a null response, an empty HeWeather6 list, or a first
 * element whose status is not "ok". Otherwise they may write the raw string to the net cache and
 * emit only the first element. The Observable form also stamps that element with the caller's
 * search key. Caching happens only after the checks pass, so these methods never cache a response
 * they rejected.
 */
package com.solbevan.rainbowweather.lib.libweather.observable;

import com.solbevan.rainbowweather.lib.libweather.data.BaseHeWeather6Bean;
import com.solbevan.rainbowweather.lib.libweather.data.HeWeatherData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.torvarex.core.network.TargetData;
import me.torvarex.core.network.cache.NetCacheUtils;

public class ResultTransformer {

    /**
     * Meant for compose on a Single; flatMap hands each TargetData to a SingleSource lambda that
     * parses, validates and emits synchronously when subscribed.
     */
    public static <T extends BaseHeWeather6Bean> SingleTransformer<TargetData, T>
            transformer(Class<T> clazz) {
        return single -> single.flatMap(data -> observer -> {
            HeWeatherData<T> resp = fromJsonObject(data.getResult(), clazz);

            // The checks short-circuit in order: null first so getHeWeather6 is not called on
            // null, then size so get(0) cannot go out of range.
            if (resp == null || resp.getHeWeather6().size() == 0 ||  !"ok".equals(resp.getHeWeather6().get(0).getStatus())) {
                observer.onError(new Exception("test"));
                return;
            }

            // A failed cache write is printed and swallowed, so a valid response still reaches
            // onSuccess.
            if(data.isWriteCache()) {
                try {
                    NetCacheUtils.getInstance().writeCacheFile(data.getCacheKey(), data.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only index 0 is emitted; any further elements in the list are dropped.
            observer.onSuccess(resp.getHeWeather6().get(0));
        });
    }

    /**
     * Observable counterpart: each upstream TargetData yields one bean followed by onComplete, or
     * an error, and the bean carries searchKey for downstream use.
     */
    public static <T extends BaseHeWeather6Bean> ObservableTransformer<TargetData, T>
            transformers(Class<T> tClass, String searchKey) {

        return observable -> observable.flatMap(new Function<TargetData, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(TargetData targetData) throws Exception {
                // The work sits in subscribeActual, so it runs on each subscription rather than
                // when apply is called.
                return new Observable<T>() {
                    @Override
                    protected void subscribeActual(Observer<? super T> observer) {
                        HeWeatherData<T> resp = fromJsonObject(targetData.getResult(), tClass);

                        if (resp == null || resp.getHeWeather6().size() == 0 ||  !"ok".equals(resp.getHeWeather6().get(0).getStatus())) {
                            observer.onError(new Exception("remote Error"));
                            return;
                        }

                        if(targetData.isWriteCache()) {
                            try {
                                NetCacheUtils.getInstance().writeCacheFile(targetData.getCacheKey(), targetData.getResult());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        //设置标记
                        resp.getHeWeather6().get(0).setSearchKey(searchKey);
                        // onNext followed by onComplete makes each inner Observable emit exactly
                        // one value, so flatMap emits one bean per valid TargetData.
                        observer.onNext(resp.getHeWeather6().get(0));
                        observer.onComplete();
                    }
                };
            }
        });
    }

    /**
     * Gson needs the full generic type HeWeatherData<T> because T is erased at runtime. Passing
     * HeWeatherData.class alone would leave the elements without their concrete type. A body that
     * is not JSON gives null, which the callers report through onError.
     */
    private static <T extends BaseHeWeather6Bean> HeWeatherData<T> fromJsonObject(String json, Class<T> cls) {
        // For cls = X the built type stands for HeWeatherData<X>, with X as its single type
        // argument.
        ParameterizedType parameterizedType = new ParameterizedTypeImpl(HeWeatherData.class, new Class[]{cls});
        try {
            return new Gson().fromJson(json, parameterizedType);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Minimal ParameterizedType built only to give Gson a generic type; it reports no owner type,
     * and a null args array becomes an empty one so getActualTypeArguments never returns null.
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;

        public ParameterizedTypeImpl(Class raw,
                                     Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
