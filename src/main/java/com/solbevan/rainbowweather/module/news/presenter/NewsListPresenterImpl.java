/*
 * Presenter for one channel's news list. It forwards the view's load requests to NewsModelImpl and
 * pushes each returned list back to the view. It opens a tapped item's URL through NewsWebBrowser,
 * using the model's list from getDatas(), so that path only works after getData has delivered
 * data.
 */
package com.solbevan.rainbowweather.module.news.presenter;

import android.content.Context;

import com.solbevan.rainbowweather.module.news.NewsWebBrowser;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.NewsData;
import com.solbevan.rainbowweather.module.news.model.INewsModel;
import com.solbevan.rainbowweather.module.news.model.NewsModelImpl;

public class NewsListPresenterImpl extends NewsContract.INewsListPresneter {
    private INewsModel model = new NewsModelImpl();
    @Override
    public void getData(String channel, String mode) {
        model.getNewsList(channel, mode, news -> {
            // The callback can arrive after the view is detached, so the result is dropped then
            // instead of crashing.
            if (getView() != null){
                getView().onNewsListDataUpdate(news);
            }
        });
    }

    @Override
    public void browerNewDetail(Context context, int pos) {
        // pos is used directly as an index into the model's list, so it must be below that list's
        // size.
        NewsData.ResultBean bean = model.getDatas().get(pos);
        NewsWebBrowser.startBrowser(context,bean.getUrl());
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        if (getView() != null){
            getView().onLazyInitView();
        }
    }


}
