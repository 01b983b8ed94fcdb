/*
 * Adapts a View click into a call on a Listener, passing the integer source id fixed at
 * construction, so one listener can tell apart several click sources sharing its callback.
 */
package com.solbevan.rainbowweather.module.login.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
