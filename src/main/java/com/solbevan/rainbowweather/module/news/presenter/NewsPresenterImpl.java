/*
 * Presenter for the news tab strip: it asks NewsModelImpl for the channel list and hands the
 * result to the view's onChannelListUpdate when a view is attached.
 */
package com.solbevan.rainbowweather.module.news.presenter;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.model.INewsModel;
import com.solbevan.rainbowweather.module.news.model.NewsModelImpl;

public class NewsPresenterImpl extends NewsContract.INewsPresneter {
    private INewsModel newsModel = new NewsModelImpl();
    @Override
    public void getChannelList() {
        newsModel.getChannels(data -> {
            if (getView() != null){
                getView().onChannelListUpdate(data);
            }
        });
    }

}
