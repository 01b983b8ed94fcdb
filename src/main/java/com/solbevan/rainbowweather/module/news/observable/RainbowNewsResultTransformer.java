/*
 * Turns a stream of network responses into typed objects for use with compose(): each TargetData's
 * result string is parsed with Gson into the given class and emitted through its own one-item
 * Observable, which flatMap merges into the output. A parse that throws or gives null becomes an
 * onError with a fixed message, and that error ends the outer stream.
 */
package com.solbevan.rainbowweather.module.news.observable;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

import me.torvarex.core.network.TargetData;

public class RainbowNewsResultTransformer {
    public static final <T> ObservableTransformer<TargetData,T> tranformer(final Class<T> tClass){
        return observable ->
                observable.flatMap(targetData ->
                        new Observable<T>() {
                            @Override
                            protected void subscribeActual(Observer<? super T> observer) {
                                T result = null;
                                try{
                                    result = new Gson().fromJson(targetData.getResult(),tClass);
                                }
                                catch (Exception e){
                                    // parse failures are reported through the null check below
                                }
                                // Exceptions are swallowed above, so this null check is the only
                                // failure path; a good parse emits one item and then completes.
                                if (result == null){
                                    observer.onError(new Exception("RainbowNewsResultTransformer error"));
                                    return;
                                }
                                observer.onNext(result);
                                observer.onComplete();
                            }
                        });
    }

}
