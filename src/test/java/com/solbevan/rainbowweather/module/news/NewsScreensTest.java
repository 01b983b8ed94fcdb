/*
 * Drives the news screens end to end under Robolectric: the news tab reached from the main icon,
 * and RainbowNewsFragment hosted in a bare AppActivity. Both tests wait for the tab layout and
 * list adapter to fill, then scroll to the end to load the next page. They read titles back
 * through the helpers title and tab. Adapter counts carry one row beyond the loaded items, so the
 * first page of 10 shows as 10 + 1.
 */
package com.solbevan.rainbowweather.module.news;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.priderex.AppStart;
import com.priderex.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import me.torvarex.base.app.AppActivity;

import static com.solbevan.rainbowweather.module.news.NewsPagingTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @BeforeClass
    public static void standIns() {
        StandIns.start();
    }

    /** The title shown at position, scrolled into view. */
    static String title(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first is needed because RecyclerView binds holders only for laid-out
        // positions; until the layout pass runs, findViewHolderForAdapterPosition returns null, so
        // await idles the looper until the holder appears.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    static String tab(TabLayout tabs, int index) {
        // Reads the text from the tab's custom view, so it only works for tabs built with a custom
        // view that holds newsTabContent.
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.newsTabContent)).getText().toString();
    }

    @Test
    public void newsTabShowsChannelsListsMorePagesAndOpensArticles() throws Exception {
        Activity activity = AppStart.launch();
        activity.findViewById(com.solbevan.rainbowweather.module.main.R.id.mainNewsIcon).performClick();
        // The tab layout is looked up inside the lambda because it does not exist until the news
        // screen has been built after the click.
        await(() -> activity.findViewById(R.id.newsTabLayout) != null
                && ((TabLayout) activity.findViewById(R.id.newsTabLayout)).getTabCount() == 3);
        assertEquals("科技", tab(activity.findViewById(R.id.newsTabLayout), 1));
        RecyclerView list = activity.findViewById(R.id.newsListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 + 1);
        // the end of the list loads the next page
        list.scrollToPosition(10);
        // Scrolling to position 10, the extra last row, is what loads the next 10 items and raises
        // the count to 21.
        await(() -> list.getAdapter().getItemCount() == 20 + 1);
        assertEquals("推荐新闻 20", title(list, 19));
        Set<Integer> types = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        // Twenty items use 15 distinct view types, so the adapter picks a layout per item rather
        // than one layout for all.
        assertEquals(15, types.size());
        // an ad (template 4, its summary as title) opens nothing, an article opens its page
        assertEquals("推荐推广 10", title(list, 9));
        list.findViewHolderForAdapterPosition(9).itemView.performClick();
        // getNextStartedActivity is null, meaning the ad row's click started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        title(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The article intent is fed to a freshly built NewsWebBrowser to check which URL its
        // WebView loads.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(NewsWebBrowser.class, intent).setup().get().findViewById(R.id.newsWebView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/v1/articles/0/0"));
    }

    @Test
    public void rainbowNewsShowsCategoriesAndTheirListsByPage() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        activity.loadRootFragment(android.R.id.content, RainbowNewsFragment.newInstance());
        await(() -> activity.findViewById(R.id.rainbowTab) != null
                && ((TabLayout) activity.findViewById(R.id.rainbowTab)).getTabCount() == 3);
        assertEquals("出行提示", tab(activity.findViewById(R.id.rainbowTab), 2));
        RecyclerView list = activity.findViewById(R.id.rainbowList);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 + 1);
        assertEquals("天气资讯 1", title(list, 0));
        // Pages of 10 followed by a final page of 3: the count goes 11, 21, then 24, and that
        // short page puts title 23 at position 22.
        list.scrollToPosition(10);
        await(() -> list.getAdapter().getItemCount() == 20 + 1);
        list.scrollToPosition(20);
        await(() -> list.getAdapter().getItemCount() == 23 + 1);
        assertEquals("天气资讯 23", title(list, 22));
    }
}
