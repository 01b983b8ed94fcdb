/*
 * Builds GET requests for weather and city-search endpoints and passes each to the shared
 * NetworkManager, then through ResultTransformer to get typed beans. Every method puts the
 * location and key into the query, and all except getCities also set a cache key made of a prefix
 * constant plus the location. Each method picks one NetworkManager getter: getCacheRepo,
 * getNoCacheRepo or getRepo. Most methods turn any error into an empty bean. getAllWeatherData and
 * getWeatherNow let errors reach the subscriber. The methods are static and package-private, so
 * only classes in this package can call them.
 */
package com.solbevan.rainbowweather.lib.libweather.model;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.data.CityBean;
import com.solbevan.rainbowweather.lib.libweather.data.ForecastBean;
import com.solbevan.rainbowweather.lib.libweather.data.GridForecastWeatherBean;
import com.solbevan.rainbowweather.lib.libweather.data.HourlyWeatherBean;
import com.solbevan.rainbowweather.lib.libweather.data.LifeStyleWeatherBean;
import com.solbevan.rainbowweather.lib.libweather.data.NowWeatherBean;
import com.solbevan.rainbowweather.lib.libweather.observable.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.Single;

import me.torvarex.core.network.NetOption;
import me.torvarex.core.network.NetworkManager;

public class HeWeatherManager {

    /**
     * Cache-key prefixes, one per kind of data, each joined with the location. For example, the
     * hourly and now data for "郑州" are stored under "weather-hourly-郑州" and "weather-now-郑州", so
     * the two never overwrite each other.
     */
    static final String KEY_NOW = "weather-now-";
    static final String KEY_HOURLY = "weather-hourly-";
    static final String KEY_GRID_FORECAST = "weather-grid-forecast-";
    static final String KEY_LIFESTYLE = "weather-lifestyle-";
    static final String KEY_ALL_DATA = "weather-all-";
    static final String KEY_FORECAST = "weather-forecast-";

    /**
     * 获取所有天气数据
     * @param location example: "郑州"
     */
    static final Observable<AllWeatherData> getAllWeatherData(String location) {
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);
        option.setCacheKey(KEY_ALL_DATA+location);
        // Among the weather calls, only this one uses getCacheRepo. No onErrorResumeNext is added,
        // so a failed request reaches the subscriber as an error.
        return NetworkManager.getInstance().getCacheRepo(
                "https://free-api.heweather.com/s6/weather?parameters",
                option).compose(ResultTransformer.<AllWeatherData>transformers(AllWeatherData.class, location));
    }
    /**
     * 查询城市列表
     * @param location  location参数接收地点名称、地点ID或者经纬坐标;
     *                  名称支持中英文、模糊匹配以及上下级、同名区域消歧义匹配。
     *                  例如：北京,北京市朝阳区,北京市通州区,朝阳,朝阳区等;
     *                  经度和纬度之间必须使用半角逗号分隔，纬度在前，经度在后，十进制经纬度数字内部不能有空格。
     *                  例如：35.912345,120.012345
     */
    static final Observable<CityBean> getCities(String location) {
        // Sends mode=match and number=10 along with the location. Unlike the other methods, no
        // cache key is set.
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("mode", "match")
                .putQueryParams("number", 10)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);

        return NetworkManager.getInstance().getNoCacheRepo(
                "https://search.heweather.com/find?parameters", option)
                .compose(ResultTransformer.<CityBean>transformers(CityBean.class, location))
                .onErrorResumeNext(throwable -> {
                    return Observable.just(new CityBean());
                });
    }

    /**
     * 查询天气预报数据
     */
    static final Observable<ForecastBean> getForecast(String location) {
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);
        option.setCacheKey(KEY_FORECAST+location);
        // The singular transformer yields a Single here. That is why the fallback is Single.just
        // and why the chain ends with toObservable, which keeps the Observable return type.
        return NetworkManager.getInstance().getRepo(
                "weather/forecast", option)
                .compose(ResultTransformer.<ForecastBean>transformer(ForecastBean.class))
                .onErrorResumeNext(throwable -> {
                    return Single.just(new ForecastBean());
                }).toObservable();
    }
    /**
     * 查询任意城市天气数据
     */
    static final Observable<NowWeatherBean> getWeatherNow(String location) {
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);
        option.setCacheKey(KEY_NOW+location);
        // There is no error fallback here, so a failure goes to the error handler passed to
        // subscribe in WeatherModelImpl.getNowWeatherCity.
        return NetworkManager.getInstance().getNoCacheRepo(
                "weather/now", option)
                .compose(ResultTransformer.<NowWeatherBean>transformers(NowWeatherBean.class, location));
    }
    /**
     * 逐小时预报
     */
    static final Observable<HourlyWeatherBean> getWeatherHourly(String location) {
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);
        option.setCacheKey(KEY_HOURLY+location);
        // Same pattern as getForecast: getRepo with a relative path, a Single from transformer, an
        // empty bean on error, then conversion to Observable.
        return NetworkManager.getInstance().getRepo(
                "weather/hourly", option)
                .compose(ResultTransformer.<HourlyWeatherBean>transformer(HourlyWeatherBean.class))
                .onErrorResumeNext(throwable -> {
                    return Single.just(new HourlyWeatherBean());
                }).toObservable();
    }

    /**
     * 格点天气预报
     */
    static final Observable<GridForecastWeatherBean> getGridForecast(String location) {
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);
        option.setCacheKey(KEY_GRID_FORECAST+location);
        return NetworkManager.getInstance().getRepo(
                "weather/grid-forecast", option)
                .compose(ResultTransformer.<GridForecastWeatherBean>transformer(GridForecastWeatherBean.class))
                .onErrorResumeNext(throwable -> {
                    return Single.just(new GridForecastWeatherBean());
                }).toObservable();
    }

    /**
     * 生活指数
     */
    static final Observable<LifeStyleWeatherBean> getWeatherLifeStyle(String location) {
        final NetOption option = new NetOption()
                .putQueryParams("location", location)
                .putQueryParams("key", "YOUR_HEWEATHER_KEY")
                .setNetType(NetOption.GET);
        option.setCacheKey(KEY_LIFESTYLE+location);
        return NetworkManager.getInstance().getRepo(
                "weather/lifestyle", option)
                .compose(ResultTransformer.<LifeStyleWeatherBean>transformer(LifeStyleWeatherBean.class))
                .onErrorResumeNext(throwable -> {
                    return Single.just(new LifeStyleWeatherBean());
                }).toObservable();
    }
}
