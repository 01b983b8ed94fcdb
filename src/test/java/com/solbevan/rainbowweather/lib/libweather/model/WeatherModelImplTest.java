/*
 * Exercises the weather model singleton against the local servers that StandIns starts: city
 * search over a stream of typed text, rejecting an answer that is not JSON, and adding and
 * deleting cities. Before each test the model's weather list is rebuilt from the store and the
 * test registers itself as the model's listener. The listener records every added key and counts
 * deletions, so assertions can check how many callbacks one call produced. The servers are started
 * once per class, before any test touches the model.
 */
package com.solbevan.rainbowweather.lib.libweather.model;

import android.app.Activity;
import android.os.Looper;

import com.priderex.StandIns;
import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.data.BaseHeWeather6Bean;
import com.solbevan.rainbowweather.lib.libweather.data.CityBean;
import com.solbevan.rainbowweather.lib.libweather.observable.ResultTransformer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.CityBaseData;
import me.torvarex.core.network.TargetData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Implements the model's listener interface so the tests can observe the callbacks that addCity
 * and deleteCity fire.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherModelImplTest implements IWeatherModel.IWeatherDataListener {

    /**
     * The same instance serves every test in the process, so state left by one test is visible to
     * the next unless reset.
     */
    private final WeatherModelImpl model = WeatherModelImpl.getInstance();
    /**
     * Keys passed to onCityAdded, in arrival order; a new list per test instance, so it starts
     * empty in each test.
     */
    private final List<String> added = new ArrayList<>();
    /**
     * Number of onCityDeleted calls in the current test.
     */
    private int deleted;

    @BeforeClass
    public static void standIns() {
        // Must run before the model issues requests, because the origins property it sets decides
        // where those requests go.
        StandIns.start();
    }

    @Before
    public void listen() throws Exception {
        // The reset comes before registering, so any callbacks init() fires are not counted by
        // this test.
        fresh(model);
        model.addListener(this);
    }

    @After
    public void stopListening() {
        // Without this the singleton would keep calling listeners from finished test instances.
        model.removeListener(this);
    }

    /**
     * The model is a process-wide singleton, while Robolectric starts a new application for each test
     * in the same class loader, and each start's init() appends to the weather list: rebuilt here from
     * the store.
     */
    public static void fresh(WeatherModelImpl model) throws Exception {
        // The field is reached by reflection; setting it to null makes the following init() start
        // a new list instead of appending to the old one.
        Field weather = WeatherModelImpl.class.getDeclaredField("allWeatherDatas");
        weather.setAccessible(true);
        weather.set(model, null);
        model.init();
    }

    @Override
    public void onCityAdded(String key) {
        added.add(key);
    }

    @Override
    public void onCityRefresh(BaseHeWeather6Bean data) {
    }

    @Override
    public void onCityDeleted() {
        deleted++;
    }

    /**
     * The model's weather list and the stored cities use different types, so both are mapped to
     * their search keys for comparison; any element that is not a CityBaseData is cast to
     * AllWeatherData.
     */
    private static List<String> keys(List<?> cities) {
        List<String> keys = new ArrayList<>();
        for (Object city : cities) {
            keys.add(city instanceof CityBaseData ? ((CityBaseData) city).getSearchKey() : ((AllWeatherData) city).getSearchKey());
        }
        return keys;
    }

    /** Runs the main looper for the given time while the search's own threads work. */
    private static void waitFor(long millis) throws InterruptedException {
        // Real time has to pass for work running on other threads, and the main looper is advanced
        // 50 ms per round so results posted to it are delivered; for example, 2000 ms is about 40
        // rounds.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void searchRunsOnceTheTypingRestsAndFindsNothingForAnEmptyOrUnknownText() throws Exception {
        PublishSubject<CharSequence> typed = PublishSubject.create();
        List<CityBean> found = new ArrayList<>();
        // Each search result is appended to found, so its size counts how many searches produced
        // an answer.
        model.searchCity(typed, found::add);
        // The search subscribes on its own thread.
        waitFor(300);
        // Three texts in quick succession: the test expects a single result, the one for the last
        // text, once the typing pauses.
        typed.onNext("h");
        typed.onNext("ha");
        typed.onNext("hang");
        waitFor(2000);
        assertEquals(1, found.size());
        // The result for "hang" carries a basic list whose first entry is the expected city.
        assertEquals("杭州", found.get(0).getBasic().get(0).getLocation());
        // Both the empty text and an unknown text still produce one result each, but with no basic
        // list, which takes the count from 1 to 3.
        typed.onNext("");
        waitFor(1500);
        typed.onNext("zzz");
        waitFor(1500);
        assertEquals(3, found.size());
        assertNull(found.get(1).getBasic());
        assertNull(found.get(2).getBasic());
        // Ends the search subscription so it does not keep running into later tests through the
        // singleton.
        model.releaseCitySearch();
    }

    /**
     * The parse step is expected to emit no value and end the stream with an error when the body
     * is markup rather than JSON.
     */
    @Test
    public void anAnswerThatIsNotJsonEndsItsRequestWithAnError() {
        // hide(): a source like the network's, which flatMap cannot fuse as a constant.
        Observable.just(new TargetData(TargetData.TYPE_REMOTE, "<html>", "")).hide()
                .compose(ResultTransformer.transformers(CityBean.class, "hang"))
                .test().assertNoValues().assertError(Exception.class);
    }

    @Test
    public void addingStoresANewCityOnceAndReturnsOk() {
        // The list may already hold cities from the store, so positions are taken relative to its
        // current size.
        int count = model.getAllWeatherDatas().size();
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        // Adding finishes the calling activity with RESULT_OK and appends the city to the weather
        // list, the city list and the database.
        model.addCity(search, "南京");
        assertEquals("南京", keys(model.getAllWeatherDatas()).get(count));
        assertEquals("南京", keys(model.getCityBaseDatas()).get(count));
        assertTrue(keys(DataBaseManager.getInstance().getCities()).contains("南京"));
        // The first add notifies listeners exactly once.
        assertEquals(1, added.size());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(search.isFinishing());

        // Adding the same key a second time leaves both list sizes unchanged, fires no further
        // callback and finishes the caller with RESULT_CANCELED.
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        model.addCity(again, "南京");
        assertEquals(count + 1, model.getAllWeatherDatas().size());
        assertEquals(count + 1, model.getCityBaseDatas().size());
        assertEquals(1, added.size());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    @Test
    public void deletingBySearchKeyRemovesTheCityFromBothListsAndTheStore() {
        // The city is added first so that deletion has something to remove.
        model.addCity(Robolectric.buildActivity(Activity.class).setup().get(), "苏州");
        int count = model.getAllWeatherDatas().size();
        // Deletion by search key takes the city out of both of the model's lists and the database,
        // and calls onCityDeleted once.
        model.deleteCity("苏州");
        assertEquals(count - 1, model.getAllWeatherDatas().size());
        assertFalse(keys(model.getAllWeatherDatas()).contains("苏州"));
        assertFalse(keys(model.getCityBaseDatas()).contains("苏州"));
        assertFalse(keys(DataBaseManager.getInstance().getCities()).contains("苏州"));
        assertEquals(1, deleted);
    }
}
