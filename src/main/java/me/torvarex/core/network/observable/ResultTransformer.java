/*
 * Unwraps the server envelope inside an Rx chain, turning non-zero codes into errors.
 */
package me.torvarex.core.network.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import me.torvarex.core.network.entity.ApiException;
import me.torvarex.core.network.entity.ResultData;

public class ResultTransformer {

    /**
     * Code 0 yields the envelope's data; any other code fails with ApiException(code, msg).
     */
    public static <T> ObservableTransformer<ResultData<T>, T> transformer() {
        // flatMap lets a failing code end the stream with onError in place of an item.
        return upstream -> upstream.flatMap(result -> result.getCode() == 0
                ? Observable.just(result.getData())
                : Observable.<T>error(new ApiException(result.getCode(), result.getMsg())));
    }
}
