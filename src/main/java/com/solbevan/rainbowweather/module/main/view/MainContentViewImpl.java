/*
 * Binds the main screen: a toolbar, plus a ViewPager holding one weather page per city, with a
 * page indicator. The presenter sends the full city list through onDataUpdate, which copies it
 * into the adapter, refreshes the toolbar title and moves to a target page, and swiping between
 * pages updates the title through onPageSelected. Collapse events from the presenter switch the
 * toolbar between its expanded and collapsed layouts via expend. Clicks either start another
 * fragment, post a drawer event on RxBus, or send a local expand broadcast.
 */
package com.solbevan.rainbowweather.module.main.view;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.module.main.BR;
import com.solbevan.rainbowweather.module.main.MainNewsFragment;
import com.solbevan.rainbowweather.module.main.MainWeatherFragment;
import com.solbevan.rainbowweather.module.main.R;
import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.databinding.ModuleMainFragmentMainBinding;
import com.rd.PageIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.IProfileService;
import me.yokeyword.fragmentation.ISupportFragment;

public class MainContentViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements MainContract.IMainContentView, ViewPager.OnPageChangeListener {


    private View drawerOpen;
    private View location;
    private View mainNewsIcon;
    private View mainHomeIcon;
    private View mainToolbar;
    private ViewPager viewPager;
    private View mainToolbarWeather;

    private PageIndicatorView pageIndicatorView;

    private VpAdapter vpAdapter;
    private MainContract.IMainContentPresenter presenter;

    /**
     * Exposed through getLocation and getIsAutoIp; updateTitleText sets both for the selected
     * page.
     */
    private ObservableField<String> mLocation = new ObservableField<>();
    private ObservableBoolean isAutoIp = new ObservableBoolean(false);

    private TextView mainToolbarLocation;
    private TextView mainToolbarTime;

    @Override
    public void setPresenter(MainContract.IMainContentPresenter presenter) {
        // Must be set before initChildView, or the first data request is skipped.
        this.presenter = presenter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_main_fragment_main;
    }

    @Override
    public int BrId() {
        return BR.main;
    }

    @Override
    public void initChildView(ViewDataBinding binding) {
        // Caches views from the generated binding; expend and updateTitleText depend on these
        // fields being set.
        ModuleMainFragmentMainBinding b = (ModuleMainFragmentMainBinding) binding;
        mainToolbar = b.mainToolbar;
        drawerOpen = b.drawerOpen;

        location = b.location;
        mainNewsIcon = b.mainNewsIcon;
        mainHomeIcon = b.mainHomeIcon;
        viewPager = b.contentVp;

        mainToolbarWeather = b.mainToolbarWeather;
        pageIndicatorView = b.mainIndicator;
        mainToolbarLocation = b.mainToolbarLocation;
        mainToolbarTime = b.mainToolbarTime;
        pageIndicatorView.setViewPager(viewPager);
        // Dynamic count lets the indicator follow changes in the adapter's page count.
        pageIndicatorView.setDynamicCount(true);

        StatusBarUtils.toolbarCompat(b.mainToolbar);

        // Only the first call creates the adapter, attaches the page listener and asks the
        // presenter for data, with page 0 as the target.
        if(vpAdapter == null){
            vpAdapter = new VpAdapter(getFragment().getChildFragmentManager());
            viewPager.setAdapter(vpAdapter);
            viewPager.addOnPageChangeListener(this);

            if(presenter != null){
                presenter.refreshData(0);
            }
        }

        // Starts in the expanded layout with a transparent toolbar.
        expend(0);
    }

    /**
     * A percent of 1 or -1 means fully collapsed: the drawer, location and news icons hide, the
     * home icon and toolbar weather show, and the toolbar turns solid blue. Any other value shows
     * the expanded layout on a black background whose alpha is |percent|*51, so 0.5 gives alpha 25
     * and 0 gives full transparency.
     */
    private void expend(float percent) {
        if (Math.abs(percent) == 1.0f) {
            if (drawerOpen.getVisibility() != View.INVISIBLE) {
                drawerOpen.setVisibility(View.INVISIBLE);
            }
            if (location.getVisibility() != View.INVISIBLE) {
                location.setVisibility(View.INVISIBLE);
            }
            if (mainNewsIcon.getVisibility() != View.INVISIBLE) {
                mainNewsIcon.setVisibility(View.INVISIBLE);
            }
            // mainHomeIcon is only shown from INVISIBLE and mainToolbarWeather only from GONE, so
            // a view in any other state keeps that state.
            if (mainHomeIcon.getVisibility() == View.INVISIBLE) {
                mainHomeIcon.setVisibility(View.VISIBLE);
            }

            if (mainToolbarWeather.getVisibility() == View.GONE) {
                mainToolbarWeather.setVisibility(View.VISIBLE);
            }
            mainToolbar.setBackgroundColor(0xff1C4EBA);
        } else {
            if (drawerOpen.getVisibility() != View.VISIBLE) {
                drawerOpen.setVisibility(View.VISIBLE);
            }
            if (location.getVisibility() != View.VISIBLE) {
                location.setVisibility(View.VISIBLE);
            }
            if (mainNewsIcon.getVisibility() != View.VISIBLE) {
                mainNewsIcon.setVisibility(View.VISIBLE);
            }
            if (mainHomeIcon.getVisibility() == View.VISIBLE) {
                mainHomeIcon.setVisibility(View.INVISIBLE);
            }
            if (mainToolbarWeather.getVisibility() == View.VISIBLE) {
                mainToolbarWeather.setVisibility(View.GONE);
            }
            mainToolbar.setBackgroundColor(Color.argb((int) (Math.abs(percent) * 51), 0, 0, 0));
        }
    }

    @Override
    public ObservableBoolean getIsAutoIp() {
        return isAutoIp;
    }

    @Override
    public ObservableField<String> getLocation() {
        return mLocation;
    }

    @Override
    public void onExpandStatusChanfged( boolean isExpanded) {
        // Expanded maps to 0 (expanded layout, transparent toolbar) and collapsed maps to 1
        // (collapsed layout).
        expend(isExpanded ? 0 : 1);
    }

    @Override
    public void onYidianClicked() {
        getFragment().start(MainNewsFragment.newInstance());
    }

    @Override
    public void onProfileClicked() {
        // The profile fragment comes from the router's profile service, and a null result starts
        // nothing.
        ISupportFragment profile = (ISupportFragment) ((IProfileService) ARouter.getInstance().build(RouterPath.PROFILE_SERVICE).navigation()).createProfileFragment();
        if(profile != null){
            getFragment().start(profile);
        }
    }

    @Override
    public void onDrawMenuClicked() {
        // open the main drawer
        RxBus.get().send(RxEvents.ACTION_OPEN_DRAWER);
    }

    @Override
    public void showTargetCity( int pagerIndex) {
        if(viewPager != null){
            viewPager.setCurrentItem(pagerIndex, false);
        }
    }

    @Override
    public void onHomeClicked() {
        Intent intent = new Intent(RxEvents.KEY_ACTION_EXPAND_APPBAR);
        // The broadcast is sent synchronously, so registered receivers, such as the weather page
        // presenter's, expand the app bar before this returns.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcastSync(intent);
    }

    @Override
    public void onDataUpdate(List<AllWeatherData> dats, int position) {
        if(viewPager != null){

            //-1 means data changed
            if(position < 0){
                // Any negative position keeps the current page. For example, on page 3 with a list
                // now 2 long, the target becomes 1.
                position = viewPager.getCurrentItem();

                //index may overflow if user deleted elements
                if(position >= dats.size()){
                    position = dats.size() -1;
                }
            }

            // The adapter's own list is replaced in place. notifyDataSetChanged then
            // re-instantiates every page, because getItemPosition always returns POSITION_NONE.
            if(vpAdapter.getDatas() != null){
                vpAdapter.getDatas().clear();
                vpAdapter.getDatas().addAll(dats);
                vpAdapter.notifyDataSetChanged();

                //update header
                updateTitleText(position);
            }

            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected( int position) {
        updateTitleText(position);
    }

    /**
     * For an auto_ip page, mLocation takes the resolved location when basic is present and the
     * search key otherwise; other pages always use the search key. The toolbar line is the
     * temperature followed by the location, so tmp 21 and location Paris give "21℃ Paris".
     */
    private void updateTitleText(int position) {
        // Positions outside the list, including -1 from an empty one, are skipped.
        if (vpAdapter != null && vpAdapter.getDatas() != null && position >= 0 && vpAdapter.getDatas().size() > position) {
            String searchKey = vpAdapter.getDatas().get(position).getSearchKey();
            if("auto_ip".equals(searchKey)){
                isAutoIp.set(true);
                if(vpAdapter.getDatas().get(position).getBasic() != null){
                    mLocation.set(vpAdapter.getDatas().get(position).getBasic().getLocation());
                }else{
                    mLocation.set(vpAdapter.getDatas().get(position).getSearchKey());
                }
            }else {
                isAutoIp.set(false);
                mLocation.set(vpAdapter.getDatas().get(position).getSearchKey());
            }

            // As in the branch above, a missing basic falls back to the search key; a missing now
            // leaves out the temperature.
            AllWeatherData.BasicBean basic = vpAdapter.getDatas().get(position).getBasic();
            AllWeatherData.NowBean now = vpAdapter.getDatas().get(position).getNow();
            String location = basic != null ? basic.getLocation() : searchKey;
            String tmp = now != null ? now.getTmp() + "℃ " : "";

            // A new formatter is built on every call, using today's date in the default time zone.
            String curDate = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());

            if(mainToolbarTime != null){
                mainToolbarTime.setText(curDate);
            }

            if(mainToolbarLocation != null){
                mainToolbarLocation.setText(tmp + location);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged( int state) {

    }

    /**
     * Pager adapter whose pages are weather fragments keyed by each city's search key. Its list is
     * created here and changed only through getDatas.
     */
    private static class VpAdapter extends FragmentPagerAdapter {
        private List<AllWeatherData> weatherDatas;

        public VpAdapter(FragmentManager fm) {
            super(fm);
            weatherDatas = new ArrayList<>();
        }

        private List<AllWeatherData> getDatas() {
            return weatherDatas;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount also returns 0 for an empty list.
            if (weatherDatas == null || weatherDatas.size() == 0) {
                return null;
            }
            return MainWeatherFragment.newInstance(weatherDatas.get(position).getSearchKey());
        }

        @Override
        public int getCount() {
            return weatherDatas == null ? 0 : weatherDatas.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            System.out.println("count:"+weatherDatas.size()+" ,object:"+object.hashCode());
            // POSITION_NONE makes the pager treat every current page as removed on
            // notifyDataSetChanged, so each position is instantiated again for the new list.
            return POSITION_NONE;
        }
    }
}
