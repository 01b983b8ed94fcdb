/*
 * Builds the news screen's channel tabs. The first channel list passed to onDataUpdate creates a
 * pager adapter holding one list fragment per channel, links the TabLayout to the ViewPager, and
 * gives each tab a custom view showing the channel's name. initChildView must run first, because
 * it fills the viewPager and tabLayout fields that onDataUpdate uses. setTabSelected and
 * setTabUnSelected style every tab once during setup, and afterwards the tab listener callbacks
 * call them.
 */
package com.solbevan.rainbowweather.module.news.view;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.RainbowNewsListFragment;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsChannel;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentRainbowNewsBinding;

import java.util.ArrayList;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;

public class RainbowNewsViewImpl
        extends BaseMvpView<AppFragment, BaseActivity>
        implements NewsContract.IRainbowNewsView, TabLayout.OnTabSelectedListener {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RainbowPagerAdapter rainbowPagerAdapter;

    private NewsContract.IRainbowNewsPesenter presenter;

    @Override
    public void onDataUpdate(List<RainbowNewsChannel> channelList) {
        // Only the first list takes effect, because the adapter stays set after it; a later call
        // with different channels leaves the existing tabs and pages unchanged.
        if (rainbowPagerAdapter == null) {
            rainbowPagerAdapter = new RainbowPagerAdapter(getActivity().getSupportFragmentManager(), channelList);
            viewPager.setAdapter(rainbowPagerAdapter);
            // The adapter is set before this call so that tabs are created from its page count;
            // with three channels there are tabs 0 to 2, which the loop below then customises by
            // index.
            tabLayout.setupWithViewPager(viewPager);

            List<String> tabNameList = new ArrayList<>();
            for (RainbowNewsChannel channel : channelList) {
                tabNameList.add(channel.getInformation_category_name());
            }

            // Tab i matches channel i because the name list and the adapter's fragment list both
            // keep channelList's order; an empty list skips the loop and leaves no tabs.
            for (int i = 0; i < tabNameList.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setCustomView(R.layout.module_news_news_list_tab);
                ((TextView) tab.getCustomView().findViewById(R.id.newsTabContent)).setText(tabNameList.get(i));
                // The first tab is styled by hand here because the styling listener is only
                // attached after this loop.
                if (i == 0) {
                    tab.select();
                    setTabSelected(tab);
                } else {
                    setTabUnSelected(tab);
                }
            }

            // Registered last, so the setup loop's select() call does not also reach
            // onTabSelected.
            tabLayout.addOnTabSelectedListener(this);
        }
    }

    @Override
    public void setPresenter(NewsContract.IRainbowNewsPesenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds its fragments once in the constructor, in channel order, so each page position maps
     * to exactly one channel.
     */
    private static class RainbowPagerAdapter extends FragmentPagerAdapter {
        private List<RainbowNewsListFragment> list;

        public RainbowPagerAdapter(FragmentManager fm, List<RainbowNewsChannel> channelList) {
            super(fm);
            if (list == null) {
                list = new ArrayList<>();
                for (RainbowNewsChannel channel : channelList) {
                    list.add(RainbowNewsListFragment.newInstance(channel));
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            // With no channels getCount reports 0, so the pager has no position to request.
            if (list == null || list.size() == 0) {
                return null;
            }

            return list.get(position);
        }

        @Override
        public int getCount() {
            if (list == null || list.size() == 0) {
                return 0;
            }

            return list.size();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.module_news_fragment_rainbow_news;
    }

    @Override
    public int BrId() {
        return BR.rainbow;
    }

    /**
     * Casts to the binding of this view's own layout; a binding for any other layout throws
     * ClassCastException.
     */
    @Override
    public void initChildView(ViewDataBinding binding) {
        ModuleNewsFragmentRainbowNewsBinding rainbowNewsBinding = (ModuleNewsFragmentRainbowNewsBinding) binding;
        viewPager = rainbowNewsBinding.rainbowVp;
        tabLayout = rainbowNewsBinding.rainbowTab;
    }

    /**
     * The tab's custom view must contain views with the ids newsTabContent and indicator, as the
     * tab layout set in onDataUpdate does.
     */
    private void setTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabContent = customView.findViewById(R.id.newsTabContent);
        View indicator = customView.findViewById(R.id.indicator);
        tabContent.setTextColor(Color.parseColor("#333333"));
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so a tab keeps its size when the
     * selection moves.
     */
    private void setTabUnSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tabContent = customView.findViewById(R.id.newsTabContent);
        View indicator = customView.findViewById(R.id.indicator);
        tabContent.setTextColor(Color.parseColor("#9B9CA0"));
        indicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabUnSelected(tab);
    }

    /**
     * Tapping the already selected tab leaves its styling as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
