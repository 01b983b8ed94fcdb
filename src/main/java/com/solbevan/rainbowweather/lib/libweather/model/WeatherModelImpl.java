/*
 * Holds the saved cities and a matching list of their latest weather, and keeps both in step with
 * the database as cities are added, deleted or refreshed. init loads the cities from
 * DataBaseManager and builds the weather list. init must run before getWeather or addCity, because
 * both loop over lists that are null until then. Fetches go through HeWeatherManager, and results
 * are delivered on the Android main thread. IWeatherModel listeners are told of each add, refresh
 * and delete.
 */
package com.solbevan.rainbowweather.lib.libweather.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.data.CityBean;
import com.solbevan.rainbowweather.lib.libweather.data.NowWeatherBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.CityBaseData;

public class WeatherModelImpl extends IWeatherModel {
    /**
     * init fills both lists in the same order, skipping null city rows. Entries are matched to
     * each other by search key, not by index.
     */
    private List<CityBaseData> cityBaseDatas;
    private List<AllWeatherData> allWeatherDatas;
    private Disposable cityDisposable;

    public static final WeatherModelImpl getInstance(){
        return Holder.impl;
    }
    private WeatherModelImpl(){}

    @Override
    @SuppressLint("CheckResult")
    public void getWeather(String key, Consumer<AllWeatherData> consumer) {
        HeWeatherManager.getAllWeatherData(key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allWeatherData -> {

                    // Finds the stored entry whose search key equals the fetched data's; entries
                    // with an empty key are skipped. On a match the entry is replaced and
                    // listeners get onCityRefresh. The data is also written as JSON into the
                    // matching CityBaseData and saved, so the next init starts from it.
                    for (int i=0;i<allWeatherDatas.size();i++) {
                        AllWeatherData weatherData = allWeatherDatas.get(i);
                        if (weatherData!=null && !TextUtils.isEmpty(weatherData.getSearchKey())
                                && weatherData.getSearchKey().equals(allWeatherData.getSearchKey())){
                            allWeatherDatas.set(i,allWeatherData);
                            List<IWeatherModel.IWeatherDataListener> listeners = getListeners();
                            if (listeners!=null && listeners.size()>0){
                                for (IWeatherModel.IWeatherDataListener listener:listeners){
                                    listener.onCityRefresh(allWeatherData);
                                }
                            }
                            for (CityBaseData data:cityBaseDatas){
                                if (data!=null && allWeatherData.getSearchKey().equals(data.getSearchKey())){
                                    data.setAllWeatherData(new Gson().toJson(allWeatherData));
                                    DataBaseManager.getInstance().putCityData(data);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    // Runs whether or not a stored entry matched, so a city that is only being
                    // searched still gets its weather.
                    consumer.accept(allWeatherData);
                }, throwable -> {
                    // Errors are only printed, and the consumer is not called on failure.
                    System.out.println("throwable getweather:"+throwable.getMessage());
                });
    }

    @Override
    public void deleteCity(String key) {
        // Stays 0 when no saved city has this key, and is passed to deleteCityById unchanged.
        long id=0;
        if (cityBaseDatas!=null && cityBaseDatas.size()>0){
            for (CityBaseData cityBaseData:cityBaseDatas){
                if (key.equals(cityBaseData.getSearchKey())){
                    id = cityBaseData.getId();
                    // break follows the removal at once, so the for-each never touches the changed
                    // list again.
                    cityBaseDatas.remove(cityBaseData);
                    break;
                }
            }
        }
        if (allWeatherDatas!=null && allWeatherDatas.size()>0){
            for (AllWeatherData weatherData:allWeatherDatas){
                if (key.equals(weatherData.getSearchKey())){
                    allWeatherDatas.remove(weatherData);
                    break;
                }
            }
        }

        DataBaseManager.getInstance().deleteCityById(id);

        List<IWeatherDataListener> listeners = getListeners();
        if (listeners!=null && listeners.size()>0){
            for (IWeatherDataListener listener:listeners){
                listener.onCityDeleted();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void addCity(Activity activity, String key) {
        // If the key is already saved, the activity closes without a result, and nothing is stored
        // or announced.
        for (CityBaseData data : cityBaseDatas){
            if (data!=null && key.equals(data.getSearchKey())){
                activity.finish();
                return;
            }
        }

        // The new city starts with placeholder weather from getDefaultWeatherData, written as JSON
        // into the returned CityBaseData, until getWeather brings real data.
        CityBaseData data = DataBaseManager.getInstance().addCityWithLocation(key);
        AllWeatherData weatherData = getDefaultWeatherData(key);
        data.setAllWeatherData(new Gson().toJson(weatherData));
        allWeatherDatas.add(weatherData);
        cityBaseDatas.add(data);

        List<IWeatherDataListener> listeners = getListeners();
        if (listeners!=null && listeners.size()>0){
            for (IWeatherDataListener listener:listeners){
                listener.onCityAdded(key);
            }
        }

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void searchCity(Observable<CharSequence> sequenceObservable, Consumer<CityBean> consumer) {
        // debounce waits until the text has been still for 600 ms, so typing "bei" then "beij"
        // within 600 ms runs a single search for "beij". switchMap then drops an earlier search's
        // results once newer text arrives.
        cityDisposable = sequenceObservable
                .debounce(600, TimeUnit.MILLISECONDS)
                .switchMap(charSequence -> {
                    //获取城市信息
                    return HeWeatherManager.getCities(charSequence.toString());
                }).subscribeOn(
                        Schedulers.io()
                ).observeOn(
                        AndroidSchedulers.mainThread()
                ).subscribe(
                        consumer,
                        throwable ->
                                System.out.println("throws error:"+throwable.getMessage())
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNowWeatherCity(String key, Consumer<NowWeatherBean> consumer) {
        // Errors are only printed, so the consumer hears nothing when the request fails.
        HeWeatherManager.getWeatherNow(key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,throwable -> {
                    System.out.println("------>>fuck:"+throwable.getMessage());
                });
    }

    @Override
    public void releaseCitySearch() {
        if (cityDisposable != null) {
            cityDisposable.dispose();
            cityDisposable = null;
        }
    }

    @Override
    public void init() {
        cityBaseDatas = DataBaseManager.getInstance().getCities();
        if (allWeatherDatas==null) allWeatherDatas = new ArrayList<>();
        //自动定位的城市存入数据库中；
        //第一个默认为自动定位；
        if (cityBaseDatas==null) cityBaseDatas = new ArrayList<>();
        // The city keyed "auto_ip" must be first. If the list is empty or starts with another key,
        // one is created through the database and inserted at index 0.
        if(cityBaseDatas.size()==0 || !"auto_ip".equals(cityBaseDatas.get(0).getSearchKey())){
            CityBaseData cityBaseData = DataBaseManager.getInstance().addCityWithLocation("auto_ip");
            cityBaseDatas.add(0,cityBaseData);
        }
        for (CityBaseData data:cityBaseDatas){
            if (data!=null){
                AllWeatherData weatherData = null;

                // Stored JSON that is empty or fails to parse falls back to default data, so every
                // non-null city gets one weather entry.
                if (!TextUtils.isEmpty(data.getAllWeatherData())){
                    try {
                        weatherData = new Gson().fromJson(data.getAllWeatherData(),AllWeatherData.class);
                    }catch (JsonSyntaxException e){}
                }

                if (weatherData==null){
                    weatherData = getDefaultWeatherData(data.getSearchKey());
                }

                allWeatherDatas.add(weatherData);
            }
        }
    }

    /**
     * Placeholder weather for a key: now 15 with condition code "101" and its text, and a single
     * day ranging from 15 to 25. The key is set as both location and search key, so getWeather can
     * later find and replace this entry.
     */
    private AllWeatherData getDefaultWeatherData(String key){
        final AllWeatherData weatherData = new AllWeatherData();
        final AllWeatherData.BasicBean basicBean = new AllWeatherData.BasicBean();
        basicBean.setLocation(key);
        final AllWeatherData.DailyForecastBean dailyForecastBean = new AllWeatherData.DailyForecastBean();
        dailyForecastBean.setTmp_max("25");
        dailyForecastBean.setTmp_min("15");
        weatherData.setBasic(basicBean);
        weatherData.setDaily_forecast(Arrays.asList(dailyForecastBean));
        final AllWeatherData.NowBean nowBean = new AllWeatherData.NowBean();
        nowBean.setTmp("15");
        nowBean.setCond_code("101");
        nowBean.setCond_txt("多云");
        weatherData.setNow(nowBean);
        weatherData.setSearchKey(key);
        return weatherData;
    }

    @Override
    public List<AllWeatherData> getAllWeatherDatas() {
        return allWeatherDatas;
    }

    @Override
    public List<CityBaseData> getCityBaseDatas(){
        return cityBaseDatas;
    }

    /**
     * Holder is loaded only on the first getInstance call, and the JVM runs its static initializer
     * once, so every caller gets the same instance.
     */
    private static final class Holder{
        static WeatherModelImpl impl = new WeatherModelImpl();
    }
}
