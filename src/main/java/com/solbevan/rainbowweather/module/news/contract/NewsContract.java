/*
 * Declares view and presenter pairs for four screens: a channel tab list, a news list per channel,
 * a list of rainbow news channels, and a rainbow news list. Each view interface is typed by its
 * presenter, and each presenter by its view. The presenter's request methods have matching update
 * callbacks on the view through which results are passed back.
 */
package com.solbevan.rainbowweather.module.news.contract;

import android.content.Context;

import com.solbevan.rainbowweather.module.news.data.ChannleData;
import com.solbevan.rainbowweather.module.news.data.NewsData;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsChannel;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsData;

import java.util.List;

import me.torvarex.base.mvp.BaseMvpPresenter;
import me.torvarex.base.mvp.IMvpView;

public interface NewsContract {

    interface INewsView extends IMvpView<INewsPresneter>{

        void onChannelListUpdate(List<ChannleData.ChannelsBean> data);
    }
    abstract class INewsPresneter extends BaseMvpPresenter<INewsView>{

        public abstract void getChannelList();
    }

    interface INewsListView extends IMvpView<INewsListPresneter>{
        /**
         * Holds the same string as IRainbowNewsListPresneter.KEY_CHANNEL. As an interface field it
         * is implicitly public, static and final.
         */
        String KEY_CHANNEL = "key_channel";

        void onLazyInitView();

        void onNewsListDataUpdate(List<NewsData.ResultBean> data);
    }
    abstract class INewsListPresneter extends BaseMvpPresenter<INewsListView>{

        public abstract void getData(String channel, String mode);

        /**
         * position is an index into the news list last delivered to the view.
         */
        public abstract void browerNewDetail(Context context, int position);

        public abstract void onLoadMore();
    }



    interface IRainbowNewsView extends IMvpView<IRainbowNewsPesenter>{

        void onDataUpdate(List<RainbowNewsChannel> data);
    }
    abstract class IRainbowNewsPesenter extends BaseMvpPresenter<IRainbowNewsView>{

        public abstract void updateRainbowNews();
    }


    interface IRainbowNewsListView extends IMvpView<IRainbowNewsListPresneter>{
        /**
         * isLoadFromFirst is true for the first page and false for a later one.
         */
        void onDataUpdate(List<RainbowNewsData.ListBean> data, boolean isLoadFromFirst);
        void onDataUpdateFailed();
    }
    abstract class IRainbowNewsListPresneter extends BaseMvpPresenter<IRainbowNewsListView>{
        /**
         * It is static but not final, so the value can be reassigned at run time. It starts as the
         * same string as INewsListView.KEY_CHANNEL.
         */
        public static String KEY_CHANNEL = "key_channel";

        public abstract void loadRainbowNews();
    }

}
