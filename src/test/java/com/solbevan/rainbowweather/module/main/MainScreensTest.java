/*
 * Checks the main screen launched as the app starts it, with stored cities and weather served by
 * the servers that StandIns starts. It covers one pager page per city with its temperature, lunar
 * date, hourly, daily and lifestyle lists, and the toolbar change when the app bar collapses. It
 * also covers the drawer driven by clicks, back presses and RxBus actions, and the detail pages
 * opened from list items and popped by back. After each interaction AppStart.settle runs before
 * the assertions.
 */
package com.solbevan.rainbowweather.module.main;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.priderex.AppStart;
import com.priderex.StandIns;
import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;
import com.solbevan.rainbowweather.module.main.model.Lunar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.rxbus.Subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * A new activity is launched before each test.
     */
    private MainActivity activity;
    /**
     * The pager holding one page per city.
     */
    private ViewPager pager;

    @BeforeClass
    public static void standIns() {
        StandIns.start();
    }

    @Before
    public void start() throws Exception {
        // Each test gets its own launched activity.
        activity = (MainActivity) AppStart.launch();
        pager = activity.findViewById(R.id.contentVp);
    }

    private View page() {
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.drawerContent);
        // The tag is the one FragmentPagerAdapter gives its pages, built from the pager id and the
        // position, so this returns the page currently shown.
        return content.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.contentVp + ":" + pager.getCurrentItem()).getView();
    }

    /** The class of the page on top: the detail pages come from the weather module through ARouter. */
    private String top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on top.
        return fragments.get(fragments.size() - 1).getClass().getSimpleName();
    }

    @Test
    public void homeShowsOnePagePerStoredCityWithTheServersWeather() {
        List<AllWeatherData> cities = WeatherModelImpl.getInstance().getAllWeatherDatas();
        assertEquals(cities.size(), pager.getAdapter().getCount());
        // The first city is the one located by IP, with search key "auto_ip".
        assertEquals("auto_ip", cities.get(0).getSearchKey());
        View page = page();
        assertEquals(cities.get(0).getNow().getTmp(), ((TextView) page.findViewById(R.id.module_main_textview3)).getText().toString());
        Lunar lunar = new Lunar(Calendar.getInstance());
        // The date line joins the month date, the weekday and the lunar text, each separated by
        // one space.
        assertEquals(lunar.getMonthDate() + " " + lunar.getWeekDate() + " " + lunar, ((TextView) page.findViewById(R.id.module_main_textview)).getText().toString());
        // 24 hourly rows; the temperature line below is expected to be one hour cell wide per row,
        // 24 cells in all.
        assertEquals(24, ((RecyclerView) page.findViewById(R.id.hoursList)).getAdapter().getItemCount());
        int cell = activity.getResources().getDimensionPixelSize(R.dimen.module_main_hour_cell_width);
        assertEquals(24 * cell, page.findViewById(R.id.lineTest).getMeasuredWidth());
        assertEquals(7, ((RecyclerView) page.findViewById(R.id.sevenday)).getAdapter().getItemCount());
        // Seven daily rows and eight lifestyle rows.
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.lifestyle)).getAdapter().getItemCount());
        assertTrue(page.findViewById(R.id.module_main_textview6).isShown());
        assertTrue(activity.findViewById(R.id.mainIndicator).getWidth() > 0);
    }

    @Test
    public void collapsingTheAppBarTurnsTheToolbarAndHomeExpandsItAgain() throws Exception {
        AppBarLayout appBar = page().findViewById(R.id.weatherAppbar);
        View home = activity.findViewById(R.id.mainHomeIcon);
        // Collapses the app bar without animation, so a single settle is enough to reach the final
        // state.
        appBar.setExpanded(false, false);
        AppStart.settle(activity);
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainToolbarWeather).getVisibility());
        // Once collapsed, the home icon and the toolbar weather show and the drawer button hides;
        // a home click expands the bar back to top 0.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.drawerOpen).getVisibility());
        // the collapse loads the news under the page, and its rows have a height there
        RecyclerView news = page().findViewById(R.id.newsListView);
        assertTrue(news.getChildCount() > 0 && news.getChildAt(0).getHeight() > 0);
        home.performClick();
        AppStart.settle(activity);
        assertEquals(View.INVISIBLE, home.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainNewsIcon).getVisibility());
        assertEquals(0, appBar.getTop());
    }

    public static class DrawerEvents {
        int opened;

        @Subscribe(code = RxEvents.ON_DRAWER_OPENED)
        public void onOpened() {
            opened++;
        }
    }

    @Test
    public void drawerOpensFromTheContentClosesOnBackAndOnACityPick() throws Exception {
        DrawerLayout drawer = activity.findViewById(R.id.drawerContainer);
        View menu = activity.findViewById(R.id.drawerMenu);
        DrawerEvents events = new DrawerEvents();
        // The receiver is registered only around the drawer opening, so exactly one opened event
        // is expected.
        RxBus.get().register(events);
        activity.findViewById(R.id.drawerOpen).performClick();
        AppStart.settle(activity);
        RxBus.get().unRegister(events);
        assertTrue(drawer.isDrawerOpen(menu));
        assertEquals(1, events.opened);
        // Back closes the open drawer instead of leaving the activity.
        activity.onBackPressed();
        AppStart.settle(activity);
        assertFalse(drawer.isDrawerOpen(menu));

        // Adding a city is expected to move the pager to the new last page.
        WeatherModelImpl.getInstance().addCity(Robolectric.buildActivity(Activity.class).get(), "上海");
        AppStart.settle(activity);
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
        // The drawer can also be opened and closed by RxBus actions alone.
        RxBus.get().send(RxEvents.ACTION_OPEN_DRAWER);
        AppStart.settle(activity);
        RxBus.get().send(RxEvents.ACTION_CLOSE_DRAWER);
        AppStart.settle(activity);
        assertFalse(drawer.isDrawerOpen(menu));
        RxBus.get().send(RxEvents.ACTION_OPEN_DRAWER);
        AppStart.settle(activity);
        // Closing with a target index, here 0, also moves the pager to that city's page.
        RxBus.get().send(RxEvents.ACTION_CLOSE_DRAWER_SHOW_TARGET_CITY, 0);
        AppStart.settle(activity);
        assertFalse(drawer.isDrawerOpen(menu));
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dayAndLifestyleItemsStartTheirDetailPagesAndBackPopsThemThenFinishes() throws Exception {
        // The back stack depth before any detail page opens; each back press must return to it.
        int roots = activity.getSupportFragmentManager().getBackStackEntryCount();
        ((RecyclerView) page().findViewById(R.id.sevenday)).findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.settle(activity);
        assertEquals("WeatherForecastFragment", top());
        activity.onBackPressed();
        AppStart.settle(activity);
        assertEquals(roots, activity.getSupportFragmentManager().getBackStackEntryCount());
        ((RecyclerView) page().findViewById(R.id.lifestyle)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle(activity);
        assertEquals("WeatherDetailFragment", top());
        activity.onBackPressed();
        AppStart.settle(activity);
        assertEquals(roots, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
        // With no detail page left, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
