/*
 * Groups the view and presenter types for four weather screens: list manager, search, forecast and
 * detail. Each view interface is typed by its presenter, and each presenter class extends
 * BaseMvpPresenter typed by its view, so every pair refers to the other. The argument keys for the
 * forecast and detail fragments are declared on their view interfaces.
 */
package com.solbevan.rainbowweather.module.weather.contract;

import android.app.Activity;
import android.databinding.ObservableField;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;

import io.reactivex.Observable;

import java.util.List;

import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpPresenter;
import me.torvarex.base.mvp.IMvpView;

public interface WeatherContract {

  interface IWeatherListManagerView extends IMvpView<IWeatherListManagerPrensenter> {
    void onOpenSearchClicked();

    void onRefreshWeatherCityList(List<AllWeatherData> cityList);
  }

  abstract class IWeatherListManagerPrensenter
      extends BaseMvpPresenter<IWeatherListManagerView> {

    public abstract void getData();

    public abstract void deleteCity(String city);

    public abstract void openSearch(AppFragment fragment);
  }

  interface IWeatherSearchView extends IMvpView<IWeatherSearchPresenter> {

    ObservableField<String> getSearchKey();

    void onLbsUpdate(String name);

    void onSearchComplete(List cities);

    void onClearClicked();

    void onCancelClicked();
  }

  abstract class IWeatherSearchPresenter extends BaseMvpPresenter<IWeatherSearchView> {

    public abstract void cancel(Activity activity);

    public abstract void selectCity(Activity activity, String cityName);

    /**
     * Takes a stream of query-text events as an RxJava Observable rather than one string, so the
     * presenter decides how successive edits are processed.
     */
    public abstract void textChanged(Observable<CharSequence> queryTextEvent);
  }

  interface IWeatherForecastView extends IMvpView<IWeatherForecastPresenter> {

    public static final String KEY_ALL_WEATHER_DATA = "key_all_data";
    /**
     * Both KEY_LOCATION constants hold "key_location", so the forecast and detail screens share
     * one argument name.
     */
    public static final String KEY_LOCATION = "key_location";

    String getLocation();
  }

  /**
   * Declares no methods beyond those inherited from BaseMvpPresenter. The same holds for
   * IWeatherDetailPresneter below.
   */
  abstract class IWeatherForecastPresenter
      extends BaseMvpPresenter<IWeatherForecastView> {

  }

  interface IWeatherDetailView extends IMvpView<IWeatherDetailPresneter> {
    public static final String KEY_BRF = "key_brf";
    public static final String KEY_TXT = "key_txt";
    /**
     * Its value, "lifeStyleType", does not follow the key_ pattern of the other keys.
     * getLifestyleType is the matching getter.
     */
    public static final String KEY_TYPE = "lifeStyleType";
    public static final String KEY_LOCATION = "key_location";

    String getBrf();

    String getTxt();

    String getLifestyleType();

    String getLocation();
  }

  abstract class IWeatherDetailPresneter
      extends BaseMvpPresenter<IWeatherDetailView> {

  }
}
