/*
 * Presenter for one paged channel list. onLazyInited reads the channel from the fragment
 * arguments, creates the model and loads page 1 marked as a first load. loadRainbowNews then asks
 * for the page after the model's current one, marked as not first. Before onLazyInited has run,
 * loadRainbowNews does nothing because the model is still null.
 */
package com.solbevan.rainbowweather.module.news.presenter;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsChannel;
import com.solbevan.rainbowweather.module.news.model.IRainbowNewsListModel;
import com.solbevan.rainbowweather.module.news.model.RainbowNewsListModelImpl;

public class RainbowNewsListPresenterImpl extends NewsContract.IRainbowNewsListPresneter {
    private IRainbowNewsListModel model;
    private RainbowNewsChannel channel;
    @Override
    public void loadRainbowNews() {
        if (model != null){
            // The next page is the current page plus one, so after page 1 the request is for page
            // 2.
            model.getRainbowNews(channel.getUrl(), model.getCurrentPage() + 1, news -> {
                if (getView() != null){
                    getView().onDataUpdate(news,false);
                }
            });
        }
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        // channel must be set here before loadRainbowNews can call channel.getUrl().
        channel = (RainbowNewsChannel) getFragment().getArguments().getSerializable(KEY_CHANNEL);
        if (model == null) {
            model = new RainbowNewsListModelImpl();
        }
        model.getRainbowNews(channel.getUrl(), 1, news -> {
            if (getView() != null){
                getView().onDataUpdate(news,true);
            }
        });
    }
}
