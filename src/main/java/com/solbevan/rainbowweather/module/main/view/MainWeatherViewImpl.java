/*
 * Drives the main weather screen: it fills data-bound fields and three lists (a horizontal daily
 * forecast, a four-column lifestyle grid and a horizontal hourly strip over a temperature chart)
 * from one weather snapshot pushed in by the presenter through onDataUpdate. initChildView builds
 * every adapter before asking the presenter to refresh, so the first update finds them ready. App
 * bar scrolling fades a background shadow in the host activity, broadcasts expanded or collapsed
 * status on the RxBus and loads a news fragment once. Item clicks route through ARouter services
 * to detail fragments started on the parent fragment. The isVisible flag, set by onVisible and
 * onInvisible, gates scroll handling and app bar expansion.
 */
package com.solbevan.rainbowweather.module.main.view;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.module.main.BR;
import com.solbevan.rainbowweather.module.main.R;
import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.databinding.ModuleMainFragmentWeatherBinding;
import com.solbevan.rainbowweather.module.main.model.Lunar;
import com.solbevan.rainbowweather.module.main.widget.TempLineChart;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.customview.adapter.recycler.RecyclerCommonAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.customview.decoration.DividerItemDecoration;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.utils.ScreentUtils;
import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.INewsService;
import me.torvarex.router.provider.IWeatherManagerService;
import me.yokeyword.fragmentation.ISupportFragment;

public class MainWeatherViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements MainContract.IMainWeatherView,RecyclerMultiItemTypeAdapter.OnItemClickListener,AppBarLayout.OnOffsetChangedListener {
    private MainContract.IMainWeatherPresenter presenter;
    private TempLineChart lineTest;
    private RecyclerCommonAdapter<AllWeatherData.DailyForecastBean> forecastAdapter;
    private RecyclerCommonAdapter<AllWeatherData.LifestyleBean> lifestyleAdapter;
    private RecyclerCommonAdapter<AllWeatherData.HourlyBean> hourlyAdapter;
    /**
     * Set only by onVisible and onInvisible; while false, onOffsetChanged and expandAppbar do
     * nothing.
     */
    private boolean isVisible=false;
    /**
     * Last absolute app bar offset seen while visible; onVisible compares it with the total scroll
     * range to re-send the expanded status.
     */
    private float verticalOffset;
    /**
     * Ensures the news fragment is loaded at most once per view instance.
     */
    private boolean isInitNews=false;
    private AppBarLayout appBarLayout;
    private View mainBgShadow;
    /**
     * Parses hourly timestamps with date and time; the hourly adapter uses this field, while the
     * forecast adapter declares its own date-only format.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private ObservableField<String> date=new ObservableField<>();
    private ObservableField<String> monthDate=new ObservableField<>("");
    private ObservableField<String> todayCondTxt=new ObservableField<>();
    /**
     * Starts with a default air-quality label until a snapshot with an "air" lifestyle entry
     * replaces it.
     */
    private ObservableField<String> airQuality=new ObservableField<>("良");
    private ObservableField<String> temp=new ObservableField<>("");
    private ObservableField<String> todayMaxTemp=new ObservableField<>("");
    private ObservableField<String> todayMinTemp=new ObservableField<>("");
    private ObservableField<String> tomorrowMaxTemp=new ObservableField<>("");
    private ObservableField<String> tomorrowMinTemp=new ObservableField<>("");
    private ObservableField<String> tomorrowCondTxtD2N=new ObservableField<>("");
    private  ObservableField<String> todayCondTxtD2N=new ObservableField<>("");
    private String location;
    /**
     * Index into the five air-quality levels listed in onDataUpdate; stays -1 until a matching
     * label is found.
     */
    private ObservableInt airQualityLevel=new ObservableInt(-1);

    @Override
    public void setPresenter(MainContract.IMainWeatherPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_main_fragment_weather;
    }

    @Override
    public int BrId() {
        // The binding variable under which this object is exposed to the layout, so the getters at
        // the end of the class feed the bound views.
        return BR.mainWeather;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        // The fragment arguments must contain "key_location". It is passed on to the forecast and
        // lifestyle details.
        location = getFragment().getArguments().getString(KEY_LOCATION);
        ModuleMainFragmentWeatherBinding binding= (ModuleMainFragmentWeatherBinding) viewDataBinding;
        // Kept in a field because the hourly list's scroll listener moves this chart and
        // onDataUpdate supplies its temperatures.
        lineTest=binding.lineTest;
        RecyclerView sevenRecyclerView=binding.sevenday;
        // Lists start empty; onDataUpdate clears and refills the backing lists in place and then
        // notifies the adapter.
        sevenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        forecastAdapter=new RecyclerCommonAdapter<AllWeatherData.DailyForecastBean>(getFragment().getContext(),R.layout.module_main_list_item,new ArrayList<AllWeatherData.DailyForecastBean>()) {
            // Date-only format, separate from the outer date-time field, because daily forecast
            // dates carry no time.
            private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            @Override
            protected void recyclerConvert(RecyclerViewHolder holder, AllWeatherData.DailyForecastBean item, int position) {
                TextView listItemTime = holder.getView(R.id.listItemTime);
                TextView listItemCondTxt = holder.getView(R.id.listItemCondTxt);
                TextView listItemMaxTmp = holder.getView(R.id.listItemMaxTmp);
                TextView listItemMinTmp = holder.getView(R.id.listItemMinTmp);
                // The first two rows get fixed labels; later rows show a weekday taken from their
                // forecast date.
                if (position == 0) {
                    listItemTime.setText("今天");
                } else if (position == 1) {
                    listItemTime.setText("明天");
                } else {
                    Date parse = null;
                    try {
                        parse = sdf.parse(item.getDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // If the date fails to parse, the time label is left as the recycled view had
                    // it.
                    if (parse != null) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(parse);
                        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so
                        // subtracting one gives an index from 0 to 6; a Tuesday date yields 3 and
                        // index 2.
                        String week = "周" + Lunar.WEEK_DAY_NUMBER[instance.get(Calendar.DAY_OF_WEEK) - 1];
                        listItemTime.setText(week);
                    }

                }
                listItemCondTxt.setText(item.getCond_txt_d());
                listItemMaxTmp.setText(item.getTmp_max() + "℃");
                listItemMinTmp.setText(item.getTmp_min() + "℃");
            }

            @Override
            public int getItemViewType(int position) {
                return super.getItemViewType(position);
            }
        };
        sevenRecyclerView.setAdapter(forecastAdapter);
        forecastAdapter.setOnItemClickListener(this);


        RecyclerView lifestyles=binding.lifestyle;
        lifestyles.setLayoutManager(new GridLayoutManager(getFragment().getContext(),4));
        // Grid dividers drawn in translucent white, the same ARGB value used for the hourly
        // strip's alternate rows.
        lifestyles.addItemDecoration(new DividerItemDecoration(getFragment().getContext(), DividerItemDecoration.GRID, ScreentUtils.getSize(1), 0x1AFFFFFF));

        lifestyleAdapter=new RecyclerCommonAdapter<AllWeatherData.LifestyleBean>(getFragment().getContext(),R.layout.module_main_list_item2,new ArrayList<AllWeatherData.LifestyleBean>()) {

            // Maps a lifestyle type code to its display label; any unlisted code maps to an empty
            // string, so its tile shows no title.
            final String getLifeStyle(String type){
                if ("comf".equals(type)){
                    return "舒适度";
                }
                if ("cw".equals(type)){
                    return "洗车";
                }
                if ("drsg".equals(type)){
                    return "穿衣";
                }
                if ("flu".equals(type)){
                    return "感冒";
                }
                if ("sport".equals(type)){
                    return "运动";
                }
                if ("trav".equals(type)){
                    return "旅游";
                }
                if ("uv".equals(type)){
                    return "紫外线";
                }
                if ("air".equals(type)){
                    return "PM2.5";
                }
                return "";
            }

            @Override
            protected void recyclerConvert(RecyclerViewHolder holder, AllWeatherData.LifestyleBean item, int position) {
                TextView listItem2Brf = holder.getView(R.id.listItem2Brf);
                TextView listItem2Type = holder.getView(R.id.listItem2Type);
                // Only the brief view is null-checked; both views come from the same item layout.
                if (listItem2Brf!=null){
                    listItem2Brf.setText(item.getBrf());
                    listItem2Type.setText(getLifeStyle(item.getType()));
                }
            }
        };
        lifestyles.setAdapter(lifestyleAdapter);
        lifestyleAdapter.setOnItemClickListener(this);


        RecyclerView hoursList=binding.hoursList;
        hourlyAdapter=new RecyclerCommonAdapter<AllWeatherData.HourlyBean>(getFragment().getContext(),R.layout.module_main_list_item3,new ArrayList<AllWeatherData.HourlyBean>()) {

            @Override
            protected void recyclerConvert(RecyclerViewHolder holder, AllWeatherData.HourlyBean item, int position) {



                View listItem3Arrow = holder.getView(R.id.listItem3Arrow);
                if (listItem3Arrow!=null){
                    // Only the first hourly item shows the arrow; INVISIBLE keeps its space so
                    // every item lays out the same.
                    listItem3Arrow.setVisibility(position==0 ? View.VISIBLE : View.INVISIBLE);
                }
                // Stays empty when the timestamp does not parse, leaving an empty time label for
                // that item.
                String hour="";
                try {
                    // Uses the outer date-time format field, since this adapter declares none of
                    // its own.
                    Date date = sdf.parse(item.getTime());
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    int h = instance.get(Calendar.HOUR_OF_DAY);
                    int m = instance.get(Calendar.MINUTE);
                    // Pads both parts to two digits; hour 7 and minute 5 give "07:05", hour 14 and
                    // minute 30 give "14:30".
                    hour=(h>9 ? h+"" : "0"+h)+":"+(m>9 ? m+"" : "0"+m);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                TextView listItem3Time = holder.getView(R.id.listItem3Time);
                if (listItem3Time!=null){
                    // The first hourly entry is labelled as the current time instead of showing
                    // its clock value.
                    if (position==0){
                        listItem3Time.setText("现在");
                    }else{
                        listItem3Time.setText(hour);
                    }
                }
                TextView listItem3CondTxt = holder.getView(R.id.listItem3CondTxt);
                if (listItem3CondTxt!=null){
                    listItem3CondTxt.setText(item.getCond_txt());
                }
                // Alternating backgrounds: even positions get translucent white (alpha 0x1A), odd
                // ones are transparent, making a striped strip.
                if (position%2==0){
                    holder.getConvertView().setBackgroundColor(0x1AFFFFFF);
                }else{
                    holder.getConvertView().setBackgroundColor(Color.TRANSPARENT);
                }
            }
        };
        hoursList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        hoursList.setAdapter(hourlyAdapter);

        hoursList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds the opposite of each horizontal scroll step to the chart's translation so
                // the chart moves with the list; scrolling 30 pixels left-to-right subtracts 30
                // from it.
                lineTest.setTranslationX(-dx+lineTest.getTranslationX());
            }
        });
        // Runs only after all three adapters exist, so the data update that follows can fill them.
        if (presenter!=null){
            presenter.refreshData();
        }

        appBarLayout=binding.weatherAppbar;
        appBarLayout.addOnOffsetChangedListener(this);
        // Looked up in the host activity, not the fragment binding, so it may be null if the
        // activity layout lacks it.
        mainBgShadow=getActivity().findViewById(R.id.mainBgShadow);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses; the
        // absolute value is the distance scrolled.
        if (!isVisible) return;
        float totalScrollRange =appBarLayout.getTotalScrollRange();
        this.verticalOffset =Math.abs(verticalOffset);
        // Fraction collapsed, from 0 to 1; with a range of 600 and an offset of -300 it is 0.5, so
        // the shadow is half opaque.
        float v=(this.verticalOffset)/(totalScrollRange);
        if (mainBgShadow!=null) {
            mainBgShadow.setAlpha(v);
        }
        // Only a fully collapsed bar (fraction exactly 1) broadcasts false; any other position,
        // partial ones included, broadcasts true.
        if (v==1){
            RxBus.get().send(RxEvents.ON_APPBAR_EXPANED_STATUS_CHANGED,false);
        }else {
            RxBus.get().send(RxEvents.ON_APPBAR_EXPANED_STATUS_CHANGED,true);
        }

        // The news fragment loads the first time the bar collapses by a third of its range, e.g.
        // 200 of 600, and the flag prevents any reload.
        if (!isInitNews && this.verticalOffset >=(totalScrollRange /3f)){
            isInitNews=true;
            INewsService newsService= (INewsService) ARouter.getInstance().build(RouterPath.NEWS_SERVICE).navigation();
            if (newsService!=null) {
                getFragment().loadRootFragment(R.id.weahterNewContainer,(ISupportFragment) newsService.createYiDianNewsFragment());
            }
        }
    }

    @Override
    public void expandAppbar() {
        // Ignored while hidden, so a request cannot expand a bar the user cannot see.
        if (!isVisible) return;
        if (appBarLayout!=null) {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onDataUpdate(AllWeatherData mainWeather) {
        if (mainWeather!=null) {
            // The hourly block runs only for a non-empty hourly list; each temperature string is
            // parsed to an int for the chart.
            if (mainWeather.getHourly() != null && mainWeather.getHourly().size() > 0) {
                List<AllWeatherData.HourlyBean> hour = mainWeather.getHourly();
                ArrayList<Integer> integers = new ArrayList<>();
                for (AllWeatherData.HourlyBean bean : hour) {
                    integers.add(Integer.parseInt(bean.getTmp()));
                }
                lineTest.setDatas(integers);
                if (hourlyAdapter!=null){
                    // The backing list is cleared and refilled rather than replaced, so the
                    // adapter keeps the same list object.
                    if (hourlyAdapter.getDatas()!=null && hourlyAdapter.getDatas().size()!=0){
                        hourlyAdapter.getDatas().clear();
                    }
                    hourlyAdapter.getDatas().addAll(hour);
                    hourlyAdapter.notifyDataSetChanged();
                }
            }
            // From here the daily forecast must hold at least two entries, because indexes 0 and 1
            // feed today's and tomorrow's fields.
            List<AllWeatherData.DailyForecastBean> dailyForecast = mainWeather.getDaily_forecast();
            String todayCondTxtD = dailyForecast.get(0).getCond_txt_d();
            String todayCondTxtN = mainWeather.getDaily_forecast().get(0).getCond_txt_n();
            // Identical day and night conditions show once; differing ones are joined with a
            // separator, so "A" and "B" give "A转B".
            if (todayCondTxtD.equals(todayCondTxtN)){
                todayCondTxtD2N.set(todayCondTxtD);
            }else {
                todayCondTxtD2N.set(todayCondTxtD+"转"+todayCondTxtN);
            }
            temp.set(mainWeather.getNow().getTmp());
            todayCondTxt.set(mainWeather.getNow().getCond_txt());
            todayMaxTemp.set(mainWeather.getDaily_forecast().get(0).getTmp_max());
            todayMinTemp.set(mainWeather.getDaily_forecast().get(0).getTmp_min());
            String tomorrowCondTxtD = mainWeather.getDaily_forecast().get(1).getCond_txt_d();
            String tomorrowCondTxtN = mainWeather.getDaily_forecast().get(1).getCond_txt_n();
            // Same day-to-night rule as today's, applied to the second forecast entry.
            if (tomorrowCondTxtD.equals(tomorrowCondTxtN)){
                tomorrowCondTxtD2N.set(tomorrowCondTxtD);
            }else {
                tomorrowCondTxtD2N.set(tomorrowCondTxtD+"转"+tomorrowCondTxtN);
            }
            tomorrowMaxTemp.set(mainWeather.getDaily_forecast().get(1).getTmp_max());
            tomorrowMinTemp.set(mainWeather.getDaily_forecast().get(1).getTmp_min());
            List<AllWeatherData.LifestyleBean> lifestyle = mainWeather.getLifestyle();
            if (lifestyle!=null){
                if (lifestyleAdapter!=null){
                    lifestyleAdapter.getDatas().clear();
                    lifestyleAdapter.getDatas().addAll(lifestyle);
                    lifestyleAdapter.notifyDataSetChanged();
                }

                // Only the first lifestyle entry of type "air" sets the air-quality label; its
                // brief text is also looked up among the five level names.
                for (AllWeatherData.LifestyleBean bean :lifestyle){
                    if ("air".equals(bean.getType())){
                        airQuality.set(bean.getBrf());
                        String[] t=new String[]{"优","良","中","较差","很差"};
                        // The level is the position of the matching name, from 0 for the first to
                        // 4 for the last; when nothing matches, the previous level is kept.
                        for (int i=0;i<t.length;i++){
                            if (t[i].equals(bean.getBrf())){
                                airQualityLevel.set(i);
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            // The forecast list is swapped only for a non-empty forecast, keeping the old rows
            // otherwise.
            if (dailyForecast != null && dailyForecast.size()>0){
                if (forecastAdapter.getDatas()!=null) {
                    forecastAdapter.getDatas().clear();
                    forecastAdapter.getDatas().addAll(dailyForecast);
                    forecastAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDateChanged(String monthDay, String weekDay, String lunarDay) {
        // The full date line joins month-day, weekday and lunar day with single spaces; monthDate
        // keeps only the month-day part.
        date.set(monthDay+" "+weekDay+" "+lunarDay);
        monthDate.set(monthDay);
    }

    @Override
    public void onVisible() {
        isVisible=true;
        if (appBarLayout!=null){
            // Re-sends the expanded status on becoming visible: true unless the last recorded
            // offset equals the total scroll range, i.e. fully collapsed.
            RxBus.get().send(RxEvents.ON_APPBAR_EXPANED_STATUS_CHANGED,!(appBarLayout.getTotalScrollRange() == this.verticalOffset));
        }
    }

    @Override
    public void onInvisible() {
        isVisible=false;
    }

    @Override
    public ObservableField<String> getMonthDate() {
        // The getters below hand the layout the same observable instances that onDataUpdate and
        // onDateChanged set, so bound views update as values change.
        return monthDate;
    }

    @Override
    public ObservableInt getAirQualityLevel() {
        return airQualityLevel;
    }

    @Override
    public ObservableField<String> getDate() {
        return date;
    }

    @Override
    public ObservableField<String> getTodayCondTxt() {
        return todayCondTxt;
    }

    @Override
    public ObservableField<String> getAirQuality() {
        return airQuality;
    }

    @Override
    public ObservableField<String> getTemp() {
        return temp;
    }

    @Override
    public ObservableField<String> getTodayMaxTemp() {
        return todayMaxTemp;
    }

    @Override
    public ObservableField<String> getTodayMinTemp() {
        return todayMinTemp;
    }

    @Override
    public ObservableField<String> getTomorrowMaxTemp() {
        return tomorrowMaxTemp;
    }

    @Override
    public ObservableField<String> getTomorrowMinTemp() {
        return tomorrowMinTemp;
    }

    @Override
    public ObservableField<String> getTodayCondTxtD2N() {
        return todayCondTxtD2N;
    }

    @Override
    public ObservableField<String> getTomorrowCondTxtD2N() {
        return tomorrowCondTxtD2N;
    }

    /**
     * One listener serves both adapters; the clicked item view's id tells forecast rows from
     * lifestyle tiles.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (view.getId()==R.id.module_main_listItem) {
            Gson gson = new Gson();
            // A forecast click sends the whole forecast list, serialized to JSON, together with
            // the location, whichever row was tapped.
            String data=gson.toJson(forecastAdapter.getDatas());
            IWeatherManagerService detailService= (IWeatherManagerService) ARouter.getInstance().build(RouterPath.WEATHER_MANAGER_SERVICE).navigation();
            if (detailService!=null){
                ISupportFragment fragment = (ISupportFragment) detailService.createForecastDetail(data,location);
                if (fragment!=null){
                    AppFragment parentFragment = (AppFragment) getFragment().getParentFragment();
                    // Started from the parent fragment so the detail screen goes on the parent's
                    // stack, not inside this child fragment.
                    parentFragment.start(fragment);
                }
            }
        }else if (view.getId()==R.id.module_main_listItem2){
            // A lifestyle click passes that tile's type, brief, text and the location to the
            // detail screen.
            AllWeatherData.LifestyleBean item = lifestyleAdapter.getDatas().get(position);
            IWeatherManagerService detailService= (IWeatherManagerService) ARouter.getInstance().build(RouterPath.WEATHER_MANAGER_SERVICE).navigation();
            if (detailService!=null){
                ISupportFragment fragment = (ISupportFragment) detailService.createLifestyleDetail(item.getType(),item.getBrf(),item.getTxt(),location);
                if (fragment!=null){
                    AppFragment parentFragment = (AppFragment) getFragment().getParentFragment();
                    parentFragment.start(fragment);
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }
}
