/*
 * Builds the news screen's tab strip and pager from a channel list. initChildView binds the
 * ViewPager and TabLayout and asks the presenter for channels. onChannelListUpdate turns the
 * channels into names and backs each page with a NewsListFragment for its name. It then links the
 * tabs to the pager and gives every tab a custom view whose text color and indicator follow
 * selection, with the first tab starting selected.
 */
package com.solbevan.rainbowweather.module.news.view;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.NewsListFragment;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.ChannleData;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentNewsBinding;

import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;

public class NewsViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements NewsContract.INewsView {

    private NewsContract.INewsPresneter presneter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NewsPagerAdapter newsPagerAdapter;

    @Override
    public void setPresenter(NewsContract.INewsPresneter presenter) {
        this.presneter = presenter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_news_fragment_news;
    }

    @Override
    public int BrId() {
        return BR.news;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleNewsFragmentNewsBinding newsBinding = (ModuleNewsFragmentNewsBinding) viewDataBinding;
        viewPager = newsBinding.newsVp;
        tabLayout = newsBinding.newsTabLayout;
        // The answer arrives later through onChannelListUpdate; the presenter must be set before
        // this call.
        presneter.getChannelList();
    }

    /**
     * Selected look: dark text and a visible indicator. The tab must already have its
     * module_news_news_list_tab custom view.
     */
    private void setTabSelected(TabLayout.Tab tab){
        TextView textView = tab.getCustomView().findViewById(R.id.newsTabContent);
        View indicator = tab.getCustomView().findViewById(R.id.indicator);
        textView.setTextColor(0xff333333);
        indicator.setVisibility(View.VISIBLE);
    }
    /**
     * Unselected look: grey text and an INVISIBLE indicator, which still takes its layout space.
     */
    private void setTabUnSelected(TabLayout.Tab tab){
        TextView textView = tab.getCustomView().findViewById(R.id.newsTabContent);
        View indicator = tab.getCustomView().findViewById(R.id.indicator);
        textView.setTextColor(0xff9b9ca0);
        indicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onChannelListUpdate(List<ChannleData.ChannelsBean> channels) {
        String[] channelStrs = new String[channels.size()];
        for (int i = 0; i < channels.size(); i++) {
            ChannleData.ChannelsBean channelsBean = channels.get(i);
            channelStrs[i] = channelsBean.getChannel_name();
        }
        //设置tab
        if (newsPagerAdapter == null){
            newsPagerAdapter = new NewsPagerAdapter(getFragment().getChildFragmentManager(),channelStrs);
        }
        viewPager.setAdapter(newsPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // applied after it, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);
        //自定义tab样式
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.module_news_news_list_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.newsTabContent);
            // Indexes channelStrs by tab position, which lines up while the adapter's page count
            // equals the array length.
            textView.setText(channelStrs[i]);
            if (i == 0) {
                setTabSelected(tab);
                // The selection listener is only added below, so the first tab's look is set by
                // hand just before this.
                tab.select();
            }
            else {
                setTabUnSelected(tab);
            }

        }
        // Added after the initial styling, so it only handles later selection changes; reselecting
        // a tab changes nothing.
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
     * Pager adapter over the channel names; each page is a NewsListFragment created for its name.
     */
    private static class NewsPagerAdapter extends FragmentPagerAdapter{
        private String[] tabList;
        public NewsPagerAdapter(FragmentManager fm, String... tabList) {
            super(fm);
            this.tabList = tabList;
        }

        @Override
        public Fragment getItem(int position) {
            if (tabList == null || tabList.length == 0) {return null;}
            return NewsListFragment.newInstance(tabList[position]);
        }

        @Override
        public int getCount() {
            // A null or empty array gives zero pages, so getItem is not asked for a page in that
            // case.
            return tabList == null || tabList.length == 0 ? 0 : tabList.length;
        }
    }
}
