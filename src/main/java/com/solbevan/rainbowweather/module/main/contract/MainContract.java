/*
 * Defines the two view–presenter pairs of the main screen: a content pair that drives a pager of
 * city weather pages, and a weather pair that fills one page. Each view exposes Observable fields
 * that layouts read through data binding. Each presenter is a BaseMvpPresenter typed to its view
 * and sends results back through onDataUpdate. The content presenter works by pager position, so
 * the view and the presenter must agree on the order of the weather list.
 */
package com.solbevan.rainbowweather.module.main.contract;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;

import java.util.List;

import me.torvarex.base.mvp.BaseMvpPresenter;
import me.torvarex.base.mvp.IMvpView;

public interface MainContract {
    interface IMainContentView extends IMvpView<IMainContentPresenter> {
        /**
         * Read by the main layout binding. A location value of auto_ip is shown as the placeholder
         * 定位中 instead of a city name, and the auto-IP flag shows or hides an icon.
         */
        ObservableField<String> getLocation();
        ObservableBoolean getIsAutoIp();

        void onDataUpdate(List<AllWeatherData> weathers, int currentPosition);

        void showTargetCity(int position);

        /**
         * These four handlers are called from the main layout's click callbacks, and only while a
         * view is bound there.
         */
        void onDrawMenuClicked();
        void onHomeClicked();
        /**
         * Wired to the news icon's click in the main layout binding.
         */
        void onYidianClicked();
        void onProfileClicked();

        void onExpandStatusChanfged(boolean expand);
    }

    abstract class IMainContentPresenter extends BaseMvpPresenter<IMainContentView> {
        public abstract void refreshData(int position);
        public abstract AllWeatherData getCurrentPagerWeather(int position);
    }


    interface IMainWeatherView extends IMvpView<IMainWeatherPresenter> {

        String KEY_LOCATION = "key_location";

        void onDataUpdate(AllWeatherData weather);

        /**
         * 时间相关
         */
        void onDateChanged(String monthDay, String weekDay, String lunarDay);

        /**
         * 温度相关
         */
        ObservableField<String> getTemp();
        ObservableField<String> getTodayMinTemp();
        ObservableField<String> getTodayMaxTemp();
        ObservableField<String> getTomorrowMinTemp();
        ObservableField<String> getTomorrowMaxTemp();

        /**
         * 天气现象说明
         */
        ObservableField<String> getTodayCondTxt();
        ObservableField<String> getTodayCondTxtD2N();
        ObservableField<String> getTomorrowCondTxtD2N();

        /**
         * 空气质量
         */
        ObservableField<String> getAirQuality();
        ObservableInt getAirQualityLevel();

        /**
         * 日期信息相关
         */
        ObservableField<String> getDate();
        ObservableField<String> getMonthDate();

        /**
         * 隐藏
         */
        void onInvisible();
        void onVisible();
        void expandAppbar();
    }

    abstract class IMainWeatherPresenter extends BaseMvpPresenter<IMainWeatherView> {
        public abstract void refreshData();
    }
}
