/*
 * Defines one generic method that takes an RxJava Observable of any element type.
 */
package me.torvarex.core.network;

import io.reactivex.Observable;

public class HttpManager {

    public <T> void getData(Observable<T> data){
    }
}
