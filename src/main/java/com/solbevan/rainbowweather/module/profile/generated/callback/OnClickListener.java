/*
 * Adapts View.OnClickListener so that each click is passed to a Listener together with a fixed
 * source id. This lets one Listener tell several views apart; the theme binding uses id 1 for its
 * save view.
 */
package com.solbevan.rainbowweather.module.profile.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
