/*
 * Builds the multi-day forecast screen. initChildView parses the daily forecasts from a JSON
 * fragment argument and hands the list to a ViewPager with one page per day. The pager is linked
 * to a TabLayout whose custom tabs show a relative day or weekday name and a month.day date,
 * counted from today by tab index. Tab styling switches between highlighted and dimmed through a
 * selection listener, and a nested PagerAdapter inflates and fills each day's page on demand.
 */
package com.solbevan.rainbowweather.module.weather.view;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.R;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentForecastBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;

public class WeatherForecastViewImpl extends BaseMvpView<AppFragment,BaseActivity> implements
        WeatherContract.IWeatherForecastView {

    private WeatherContract.IWeatherForecastPresenter presenter;


    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String location;

    @Override
    public void setPresenter(WeatherContract.IWeatherForecastPresenter presnter) {
        this.presenter = presnter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_weather_fragment_forecast;
    }

    @Override
    public int BrId() {
        return BR.forecast;
    }

    @Override
    public void initChildView(ViewDataBinding dataBinding) {
        ModuleWeatherFragmentForecastBinding forecastBinding = (ModuleWeatherFragmentForecastBinding) dataBinding;

       // The KEY_ALL_WEATHER_DATA argument must hold a JSON array of DailyForecastBean; Gson returns
       // null for a null or empty string, and getCount would then throw.
       String allData = getFragment().getArguments().getString(KEY_ALL_WEATHER_DATA);
       List<AllWeatherData.DailyForecastBean> dailyForecasts =
               new Gson().fromJson(allData,new TypeToken<List<AllWeatherData.DailyForecastBean>>(){}.getType());
        tabLayout = forecastBinding.tlTab;
        viewPager = forecastBinding.vpContent;
        StatusBarUtils.setStatusBarColor(getActivity(),Color.argb(0,0,0,0),false);
        StatusBarUtils.toolbarCompat(forecastBinding.moduleWeatherDetailToolBar);

        // setupWithViewPager creates one tab per adapter page, so the loop below runs once per
        // forecast day.
        viewPager.setAdapter(new VpPageAdapter(dailyForecasts));
        tabLayout.setupWithViewPager(viewPager);
        for (int i=0;i<tabLayout.getTabCount();i++){
            // The custom view replaces the default tab title, and formatText labels it with the
            // date for that index.
            TabLayout.Tab tab = tabLayout.getTabAt(i).setCustomView(R.layout.module_weather_forecast_list_item);
            View view = tab.getCustomView();
            TextView tvWeekDay = view.findViewById(R.id.weekDay);
            TextView monthDate = view.findViewById(R.id.monthDate);
            formatText(tvWeekDay,monthDate,i);
            // The listener is only attached after this loop, so the current tab is styled by hand;
            // the other tabs keep the item layout's own styling until they are first deselected.
            if(i==viewPager.getCurrentItem()){
                tab.select();
                setTabSelected(tab);
            }
        }
        // From here on, a change of tab dims the old one and highlights the new one; reselecting
        // needs no restyling.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
              setTabUnSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Read from the arguments on first use, since the binding asks for it before initChildView runs.
     */
    @Override
    public String getLocation() {
        if (location == null) {
            location = getFragment().getArguments().getString(KEY_LOCATION);
        }
        return location;
    }


    /**
     * Indexed by DAY_OF_WEEK minus one, since Calendar numbers Sunday 1 through Saturday 7.
     */
    private final static String[] WEEK_DAY_NAMES = new String[]{"周日","周一","周二","周三","周四","周五","周六"};

    /**
     * Labels a tab with the date that lies position days after today. The lenient Calendar rolls
     * an overlarge day into the next month: on 30 June, position 3 sets day 33 and yields 3 July,
     * which is shown as "7.3" because MONTH is zero-based and gets one added.
     */
    private final void formatText(TextView weekDay, TextView monthDate,int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE)+position);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String day_of_week = "";
        switch (position){
            case 0:
                day_of_week = "今天";
                break;
            case 1:
                day_of_week = "明天";
                break;
            default:
                // Only positions from 2 on reach here; a Wednesday gives 4 - 1 = 3 and so the
                // fourth name.
                int weekDayIndex = calendar.get(Calendar.DAY_OF_WEEK)-1;
                System.out.println("day:"+weekDayIndex);
                day_of_week = WEEK_DAY_NAMES[weekDayIndex];
                break;
        }
        weekDay.setText(day_of_week);
        monthDate.setText((month+1)+"."+day);
    }


    /**
     * Expects the custom view set in initChildView, with weekDay, monthDate and indicator
     * children; a tab without it would throw a NullPointerException.
     */
    private void setTabSelected(TabLayout.Tab tab) {
        TextView tvWeekDay = tab.getCustomView().findViewById(R.id.weekDay);
        TextView monthDate = tab.getCustomView().findViewById(R.id.monthDate);
        View indicator = tab.getCustomView().findViewById(R.id.indicator);
        tvWeekDay.setTextColor(Color.WHITE);
        monthDate.setTextColor(Color.WHITE);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Alpha 204 of 255 keeps the text white at 80% opacity, and INVISIBLE rather than GONE keeps
     * the indicator's space so the tab does not change size.
     */
    private void setTabUnSelected(TabLayout.Tab tab) {
        TextView tvWeekDay = tab.getCustomView().findViewById(R.id.weekDay);
        TextView monthDate = tab.getCustomView().findViewById(R.id.monthDate);
        View indicator = tab.getCustomView().findViewById(R.id.indicator);
        tvWeekDay.setTextColor(Color.argb(204,255,255,255));
        monthDate.setTextColor(Color.argb(204,255,255,255));
        indicator.setVisibility(View.INVISIBLE);
    }


    /**
     * Returns each inflated page itself as the key object, which is why isViewFromObject compares
     * by identity and destroyItem casts the key back to a View to remove it.
     */
    private static class VpPageAdapter extends PagerAdapter{
        private List<AllWeatherData.DailyForecastBean> data;
        public VpPageAdapter(List<AllWeatherData.DailyForecastBean> data){
            this.data = data;
        }
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without a parent and added to the container below, because the
            // pager needs each page attached in instantiateItem.
            View view = View.inflate(container.getContext(),R.layout.module_weather_forecast_item,null);
            //加载view
            setTmp(view,data.get(position).getTmp_max(),data.get(position).getTmp_min());
            setCondImg(view,0);
            setCondTxt(view,data.get(position).getCond_txt_d());
            // Each helper fills one labelled row of the page; rows item1 to item6 hold pressure,
            // wind, UV index, humidity, air quality and precipitation chance.
            setPop(view,data.get(position).getPop());
            setWindDir(view,data.get(position).getWind_sc(),data.get(position).getWind_dir());
            setUvIndex(view,data.get(position).getUv_index());
            setHum(view,data.get(position).getHum());
            setAqi(view,"良");
            setPres(view,data.get(position).getPres());



            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }

        /**
         * Shows the high before the low, e.g. max "28" and min "19" give "28℃/19℃".
         */
        private void setTmp(View view,String tmp_max,String tmp_min){
            TextView listItemTemp = view.findViewById(R.id.listItemTemp);
            listItemTemp.setText(tmp_max+"℃/"+tmp_min+"℃");
        }

        private void setCondImg(View view ,int value){
            ImageView listItemImg = view.findViewById(R.id.listItemCondImg);

        }
        private void setCondTxt(View view,String txt){
            TextView txtView= view.findViewById(R.id.listItemCondTxt);
            txtView.setText(txt);

        }
        private void setPop(View view,String pop){
            setKeyAndValue(view,R.id.item6,"降水率",pop+"%");
        }
        /**
         * Unlike the other rows, the label here is data: the wind direction becomes the key and
         * the wind scale the value.
         */
        private void setWindDir(View view,String value,String direction){
            setKeyAndValue(view,R.id.item2,direction,value);
        }
        private void setUvIndex(View view,String value){
            setKeyAndValue(view,R.id.item3,"紫外线指数",String.valueOf(value));

        }
        private void setHum(View view,String hum){

            setKeyAndValue(view,R.id.item4,"湿度",hum+"%");
        }
        private void setAqi(View view,String aqi){

            setKeyAndValue(view,R.id.item5,"空气质量",aqi);
        }

        private void setPres(View view,String pres){

            setKeyAndValue(view,R.id.item1,"大气压强",pres+"hPa");
        }

        /**
         * Each row id names a sub-layout that holds its own key and value TextViews, so the shared
         * child ids resolve inside the row found first; a null argument shows as "null" with any
         * unit appended.
         */
        private void setKeyAndValue(View rootView,int res,String key,String value){
            View view = rootView.findViewById(res);
            TextView keyView = view.findViewById(R.id.key);
            TextView valueView = view.findViewById(R.id.value);
            keyView.setText(key);
            valueView.setText(value);


        }
    }
}
