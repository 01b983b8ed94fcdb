/*
 * ARouter provider contract that builds weather Fragments; the detail factories take their display
 * text and location as plain strings.
 */
package me.torvarex.router.provider;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWeatherManagerService extends IProvider{
    Fragment createForecastDetail(String data, String location);

    Fragment createLifestyleDetail(String type, String brf, String txt, String location);

    Fragment createWeatherManager();
}
