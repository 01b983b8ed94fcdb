package me.torvarex.base.rxbus;

/**
 * rxbus订阅线程状态
 *
 */

public enum ThreadMode {
    /**
     * Subscriber will be called in the same thread, publisher starts sending event，default for std
     **/
    CURRENT_THREAD,

    /**
     * Subscriber will be called in Android's main thread (sometimes referred to as UI thread).If publisher
     * emits event in MAIN thread, subscriber would be called immediately without context  switching
     **/
    MAIN,

    /**
     * Event would be delivered in a new thread (Android's main thread is not allowed )
     **/
    NEW_THREAD
}
