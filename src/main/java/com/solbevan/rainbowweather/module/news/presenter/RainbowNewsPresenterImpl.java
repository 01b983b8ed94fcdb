/*
 * Presenter for the news channel tabs. On lazy init it fetches the channel list through a
 * RainbowNewsChannelModelImpl that it creates when first needed, and passes the list to the view.
 * onDestroy drops the model, and a later updateRainbowNews creates a fresh one.
 */
package com.solbevan.rainbowweather.module.news.presenter;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.model.IRainbowNewsChannelModel;
import com.solbevan.rainbowweather.module.news.model.RainbowNewsChannelModelImpl;

public class RainbowNewsPresenterImpl extends NewsContract.IRainbowNewsPesenter {

    private IRainbowNewsChannelModel channelModel;
    @Override
    public void updateRainbowNews() {
        if (channelModel == null) {
            channelModel = new RainbowNewsChannelModelImpl();
        }
        channelModel.getRainbowNewsChannels(channels -> {
            // The fetch may finish after the view is gone, so the result is dropped in that case.
            if (getView() != null){
                getView().onDataUpdate(channels);
            }
        });
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        updateRainbowNews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (channelModel != null){
            channelModel = null;
        }
    }
}
