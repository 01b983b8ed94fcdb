/*
 * Provides the data-bound view for one lifestyle-index detail screen: it names the layout and
 * binding variable, makes the status bar transparent over the toolbar, and serves the index name,
 * brief, text and location that the layout shows. Each value is read from the hosting fragment's
 * arguments on first request and cached in a field, so the getters only work once the fragment has
 * its arguments.
 */
package com.solbevan.rainbowweather.module.weather.view;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;

import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.R;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentDetailBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;

public class WeatherDetailViewImpl extends BaseMvpView<AppFragment,BaseActivity> implements
        WeatherContract.IWeatherDetailView {

    private WeatherContract.IWeatherDetailPresneter presneter;
    /**
     * Caches for the argument values; null or empty means not yet read, so an empty argument is
     * read again on every call.
     */
    private String location=null;
    private String txt=null;
    private String brf=null;
    private String lifeStyleType = null;


    @Override
    public void setPresenter(WeatherContract.IWeatherDetailPresneter presneter) {
        this.presneter = presneter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_weather_fragment_detail;
    }

    @Override
    public int BrId() {
        return BR.detail;
    }

    @Override
    public void initChildView(ViewDataBinding dataBinding) {
        ModuleWeatherFragmentDetailBinding detaillBind = (ModuleWeatherFragmentDetailBinding) dataBinding;
        StatusBarUtils.setStatusBarColor(getActivity(),Color.argb(0,0,0,0),false);
        StatusBarUtils.toolbarCompat(detaillBind.moduleWeatherDetailToolBar);

    }

    @Override
    public String getLifestyleType() {
        // The raw code such as "comf" is what gets cached, and it is converted on each call; a
        // missing type argument yields an empty name.
        if(TextUtils.isEmpty(lifeStyleType)){
            lifeStyleType = getFragment().getArguments().getString(KEY_TYPE);
        }
        return getLifeStyle(lifeStyleType);
    }

    @Override
    public String getBrf() {
        if(TextUtils.isEmpty(brf)){
            brf = getFragment().getArguments().getString(KEY_BRF);
        }

        return  brf;
    }

    @Override
    public String getTxt() {
        if(TextUtils.isEmpty(txt)){
            txt = getFragment().getArguments().getString(KEY_TXT);
        }
        return txt;
    }

    @Override
    public String getLocation() {
        if(TextUtils.isEmpty(location)){
            location = getFragment().getArguments().getString(KEY_LOCATION);
        }
        return location;
    }

    /**
     * Maps a lifestyle code to its display name, e.g. "cw" gives the car-wash index label; unknown
     * codes and null give an empty string, and calling equals on the literal keeps null from
     * throwing.
     */
    public static final String getLifeStyle(String type){
        if("comf".equals(type)){
            return "舒适度指数";
        }else if("cw".equals(type)){
            return "洗车指数";
        }else if("drsg".equals(type)){
            return "穿衣指数";
        }else if("flu".equals(type)){
            return "感冒指数";
        }else if("sport".equals(type)){
            return "运动指数";
        }else if("trav".equals(type)){
            return "旅游指数";
        }else if("uv".equals(type)){
            return "紫外线指数";
        }else if("air".equals(type)){
            return "空气污染扩散条件指数";
        }
        return "";
    }

}
