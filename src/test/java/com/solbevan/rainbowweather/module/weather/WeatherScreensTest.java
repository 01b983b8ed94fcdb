/*
 * Drives the weather screens under Robolectric: the city drawer in MainActivity, the search
 * activity, the day forecast and lifestyle detail pages, and WeatherActivity on its own. Every
 * test reads its expected values from the singleton WeatherModelImpl, so shown text is compared
 * with the model's data rather than fixed strings. freshModel resets that singleton before each
 * test through WeatherModelImplTest.fresh. AppStart.settle follows each action that changes a
 * screen, and helpers locate rows, text and the city page the pager currently shows.
 */
package com.solbevan.rainbowweather.module.weather;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.priderex.AppStart;
import com.priderex.StandIns;
import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImplTest;
import com.solbevan.rainbowweather.module.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.CityBaseData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {

    /**
     * The model is a singleton shared by all tests and screens, which is why freshModel resets it
     * before each test.
     */
    private final WeatherModelImpl model = WeatherModelImpl.getInstance();

    @BeforeClass
    public static void standIns() {
        StandIns.start();
    }

    @Before
    public void freshModel() throws Exception {
        WeatherModelImplTest.fresh(model);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Returns the bound row's view; it fails with a NullPointerException when the position is
        // not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match only, so the text has to single out the view within root.
        return found.get(0);
    }

    private static List<String> searchKeys(List<?> cities) {
        List<String> keys = new ArrayList<>();
        for (Object city : cities) {
            // Accepts lists of CityBaseData or AllWeatherData; any other element type causes a
            // ClassCastException.
            keys.add(city instanceof CityBaseData ? ((CityBaseData) city).getSearchKey() : ((AllWeatherData) city).getSearchKey());
        }
        return keys;
    }

    private static void swipeLeft(View row) {
        // Builds a leftward drag starting 10 px inside the right edge, moving a sixth of the width
        // every 10 ms for five steps and lifting at the last point, five sixths of the width in
        // all; a 600 px row goes from x 590 to 90.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 6f, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 5 * row.getWidth() / 6f, y, 0));
    }

    private static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the support manager is taken as the one on top, which the forecast
        // and lifestyle checks depend on.
        return fragments.get(fragments.size() - 1);
    }

    private static View page(MainActivity activity) {
        ViewPager pager = activity.findViewById(com.solbevan.rainbowweather.module.main.R.id.contentVp);
        Fragment content = activity.getSupportFragmentManager().findFragmentById(com.solbevan.rainbowweather.module.main.R.id.drawerContent);
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
        // finds the shown city page in the drawer content fragment's child manager.
        return content.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
    }

    @Test
    public void drawerListsTheCitiesShowsATappedOneAndDeletesASwipedOne() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        // A search key the server names otherwise: the city shows as 上海 and is stored as "shanghai".
        model.addCity(Robolectric.buildActivity(Activity.class).get(), "shanghai");
        main.findViewById(com.solbevan.rainbowweather.module.main.R.id.drawerOpen).performClick();
        AppStart.settle(main);
        DrawerLayout drawer = main.findViewById(com.solbevan.rainbowweather.module.main.R.id.drawerContainer);
        View menu = main.findViewById(com.solbevan.rainbowweather.module.main.R.id.drawerMenu);
        ViewPager pager = main.findViewById(com.solbevan.rainbowweather.module.main.R.id.contentVp);
        RecyclerView list = main.findViewById(R.id.module_weather_list);
        List<AllWeatherData> cities = model.getAllWeatherDatas();
        // The drawer list has one row per city in the model.
        assertEquals(cities.size(), list.getAdapter().getItemCount());
        int last = cities.size() - 1;
        assertEquals("上海", text(row(list, last), R.id.module_weather_tv_city));
        // The temperature shows the model's tmp with ℃ appended.
        assertEquals(cities.get(last).getNow().getTmp() + "℃", text(row(list, last), R.id.module_weather_tv_tmp));

        // Tapping a row closes the drawer and turns the pager to that city's page.
        row(list, last).findViewById(R.id.module_weather_list_item_content).performClick();
        AppStart.settle(main);
        assertFalse(drawer.isDrawerOpen(menu));
        assertEquals(last, pager.getCurrentItem());

        main.findViewById(com.solbevan.rainbowweather.module.main.R.id.drawerOpen).performClick();
        AppStart.settle(main);
        SwipeMenuLayout located = (SwipeMenuLayout) row(list, 0);
        swipeLeft(located);
        // The first row does not open on a swipe, so its scrollX stays 0.
        assertEquals(0, located.getScrollX());
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, last);
        swipeLeft(swiped);
        // A swiped row scrolls by exactly the width of its delete button.
        assertEquals(swiped.findViewById(R.id.btnDelete).getWidth(), swiped.getScrollX());
        swiped.findViewById(R.id.btnDelete).performClick();
        AppStart.settle(main);
        // Deleting removes the city from the adapter, from both model lists and from the database,
        // and the pager loses a page; checking the earlier cities reference shows that it is the
        // live list.
        assertEquals(last, list.getAdapter().getItemCount());
        assertFalse(searchKeys(cities).contains("shanghai"));
        assertFalse(searchKeys(model.getCityBaseDatas()).contains("shanghai"));
        assertFalse(searchKeys(DataBaseManager.getInstance().getCities()).contains("shanghai"));
        assertEquals(last, pager.getAdapter().getCount());

        withText(list.getRootView().findViewById(R.id.module_weather_tool_bar), "添加").performClick();
        // The 添加 action opens WeatherSearchActivity for a result.
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WeatherSearchActivity.class.getName(), search.intent.getComponent().getClassName());
    }

    @Test
    public void searchOffersTheLocatedCityListsMatchesAndAddsTheChosenOneToTheHome() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        ViewPager pager = main.findViewById(com.solbevan.rainbowweather.module.main.R.id.contentVp);
        int pages = pager.getAdapter().getCount();
        withText(main.findViewById(R.id.module_weather_tool_bar), "添加").performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        WeatherSearchActivity search = Robolectric.buildActivity(WeatherSearchActivity.class, request.intent).setup().get();
        AppStart.settle(search);
        RecyclerView recommend = search.findViewById(R.id.recommndList);
        RecyclerView results = search.findViewById(R.id.searchRetList);
        EditText text = search.findViewById(R.id.searchText);
        // The recommended list starts with the first home city's location, and position 2 is 北京.
        assertEquals(model.getAllWeatherDatas().get(0).getBasic().getLocation(), text(row(recommend, 0), R.id.locName));
        assertEquals("北京", text(row(recommend, 2), R.id.locName));
        // Results stay hidden and empty until text is typed.
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());

        text.setText("zzz");
        AppStart.settle(search);
        assertEquals(0, results.getAdapter().getItemCount());
        // zzz matched nothing; hang matches 杭州 and swaps the shown list from recommendations to
        // results.
        text.setText("hang");
        AppStart.settle(search);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, recommend.getVisibility());
        assertEquals("杭州", text(row(results, 0), R.id.searchRetItem));
        ((ViewGroup) text.getParent()).getChildAt(2).performClick();
        // The third child of the search field's parent clears the text, which empties results and
        // brings recommendations back.
        AppStart.settle(search);
        assertEquals("", text.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, recommend.getVisibility());

        text.setText("hang");
        AppStart.settle(search);
        // Choosing a result finishes search with RESULT_OK and no data; once main receives it, a
        // page for 杭州 is added at index pages.
        row(results, 0).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        AppStart.settle(main);
        assertEquals(pages + 1, pager.getAdapter().getCount());
        assertEquals("杭州", model.getAllWeatherDatas().get(pages).getSearchKey());

        // A second search built from the same request intent checks that 取消 finishes with
        // RESULT_CANCELED.
        WeatherSearchActivity cancelled = Robolectric.buildActivity(WeatherSearchActivity.class, request.intent).setup().get();
        withText(cancelled.findViewById(R.id.searchListBar), "取消").performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void forecastShowsADayTabAndThatDaysValuesFromTheHomeData() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        List<AllWeatherData.DailyForecastBean> days = model.getAllWeatherDatas().get(0).getDaily_forecast();
        ((RecyclerView) page(main).findViewById(com.solbevan.rainbowweather.module.main.R.id.sevenday)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first seven-day row opens the forecast page on top.
        AppStart.settle(main);
        View forecast = top(main).getView();
        assertTrue(AppStart.texts(forecast).contains(model.getAllWeatherDatas().get(0).getSearchKey()));
        TabLayout tabs = forecast.findViewById(R.id.tl_tab);
        ViewPager pager = forecast.findViewById(R.id.vp_content);
        assertEquals(days.size(), tabs.getTabCount());
        Calendar today = Calendar.getInstance();
        assertEquals("今天", text(tabs.getTabAt(0).getCustomView(), R.id.weekDay));
        assertEquals("明天", text(tabs.getTabAt(1).getCustomView(), R.id.weekDay));
        // The first tab's date is month.day from the device clock; Calendar.MONTH is zero-based,
        // hence the + 1, so month index 2 shows as 3.
        assertEquals((today.get(Calendar.MONTH) + 1) + "." + today.get(Calendar.DAY_OF_MONTH), text(tabs.getTabAt(0).getCustomView(), R.id.monthDate));

        tabs.getTabAt(2).select();
        AppStart.settle(main);
        assertEquals(2, pager.getCurrentItem());
        // Only the selected tab shows its indicator.
        assertEquals(View.VISIBLE, tabs.getTabAt(2).getCustomView().findViewById(R.id.indicator).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.indicator).getVisibility());
        View day = null;
        // The shown day page is the child whose left edge equals the pager's scroll offset,
        // because the pager keeps neighbouring pages as children too.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) day = pager.getChildAt(i);
        }
        AllWeatherData.DailyForecastBean bean = days.get(2);
        // Values are built as max℃/min℃, humidity with %, and pressure with hPa, read from item4
        // and item1, while item2's key holds the wind direction.
        assertEquals(bean.getTmp_max() + "℃/" + bean.getTmp_min() + "℃", text(day, R.id.listItemTemp));
        assertEquals(bean.getCond_txt_d(), text(day, R.id.listItemCondTxt));
        assertEquals(bean.getHum() + "%", text(day.findViewById(R.id.item4), R.id.value));
        assertEquals(bean.getWind_dir(), text(day.findViewById(R.id.item2), R.id.key));
        assertEquals(bean.getPres() + "hPa", text(day.findViewById(R.id.item1), R.id.value));
    }

    @Test
    public void lifestyleDetailShowsTheTypeBriefAndTextPassedIn() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        AllWeatherData.LifestyleBean item = model.getAllWeatherDatas().get(0).getLifestyle().get(0);
        ((RecyclerView) page(main).findViewById(com.solbevan.rainbowweather.module.main.R.id.lifestyle)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.settle(main);
        List<String> shown = AppStart.texts(top(main).getView());
        // The first lifestyle entry is of type comf, which the detail shows under the title 舒适度指数
        // together with its brf and txt.
        assertEquals("comf", item.getType());
        assertTrue(shown.contains("舒适度指数"));
        assertTrue(shown.contains(item.getBrf()));
        assertTrue(shown.contains(item.getTxt()));
    }

    @Test
    public void weatherActivityShowsTheCityListOnItsOwn() throws Exception {
        // WeatherActivity builds the same city list by itself, and its first row names the first
        // city's location.
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        AppStart.settle(activity);
        RecyclerView list = activity.findViewById(R.id.module_weather_list);
        List<AllWeatherData> cities = model.getAllWeatherDatas();
        assertEquals(cities.size(), list.getAdapter().getItemCount());
        assertEquals(cities.get(0).getBasic().getLocation(), text(row(list, 0), R.id.module_weather_tv_city));
    }
}
