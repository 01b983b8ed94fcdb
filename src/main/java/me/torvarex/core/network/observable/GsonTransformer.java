package me.torvarex.core.network.observable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableTransformer;

import me.torvarex.core.network.entity.ResultData;

public class GsonTransformer {

    /**
     * Parses each response string as the envelope ResultData whose data is a clazz.
     */
    public static <T> ObservableTransformer<String, ResultData<T>> transformer(Class<T> clazz) {
        // getParameterized builds ResultData<clazz> at runtime. Plain ResultData.class would leave
        // data as a raw map. Bad JSON ends the stream with an error.
        return upstream -> upstream.map(json ->
                new Gson().<ResultData<T>>fromJson(json, TypeToken.getParameterized(ResultData.class, clazz).getType()));
    }
}
