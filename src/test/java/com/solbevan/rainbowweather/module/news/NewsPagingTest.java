/*
 * Checks, under Robolectric, how the two news list models page their results: NewsModelImpl by
 * refresh and page_down actions, and RainbowNewsListModelImpl by page number. Each test collects
 * every callback delivery into a list. It then uses await to block until the expected number of
 * deliveries has arrived, and only then asserts on sizes, titles and the model's page counter.
 */
package com.solbevan.rainbowweather.module.news;

import com.priderex.StandIns;
import com.solbevan.rainbowweather.module.news.data.NewsData;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsData;
import com.solbevan.rainbowweather.module.news.model.NewsModelImpl;
import com.solbevan.rainbowweather.module.news.model.RainbowNewsListModelImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsPagingTest {

    @BeforeClass
    public static void standIns() {
        // Called once before the first test, ahead of any model request.
        StandIns.start();
    }

    /** Runs the main looper until done holds (5 s at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep each, so about 5 s. Each pass idles the main
        // looper so that callbacks posted to it get delivered, and the loop stops as soon as done
        // holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void feedListRefreshesInPlaceAndPagesDownOnePageAtATime() throws Exception {
        NewsModelImpl model = new NewsModelImpl();
        List<List<NewsData.ResultBean>> got = new ArrayList<>();
        model.getNewsList("体育", "refresh", got::add);
        // asked while the first page is on its way: dropped
        model.getNewsList("体育", "page_down", got::add);
        // Only one delivery is awaited; if the early page_down had been answered, an extra list
        // would arrive and every later size check would be off by one.
        await(() -> got.size() == 1);
        model.getNewsList("体育", "page_down", got::add);
        await(() -> got.size() == 2);
        // The second delivery holds 20 items, so page_down hands back the whole list so far (10
        // from refresh plus 10 more), not just the new page; index 10 is the eleventh item, hence
        // title 11.
        assertEquals(20, got.get(1).size());
        assertEquals("体育新闻 11", got.get(1).get(10).getTitle());
        model.getNewsList("体育", "refresh", got::add);
        await(() -> got.size() == 3);
        // assertSame shows that a later refresh delivers the very same list object as the first
        // one, cut back to the 10 entries getDatas now reports.
        assertSame(got.get(0), got.get(2));
        assertEquals(10, model.getDatas().size());
    }

    @Test
    public void rainbowListCountsOnlyPagesThatArrived() throws Exception {
        RainbowNewsListModelImpl model = new RainbowNewsListModelImpl();
        String url = "https://news.weatherapp.example/v2.5/information/categories/2/list/";
        List<List<RainbowNewsData.ListBean>> got = new ArrayList<>();
        // Pages 3 and 4 are requested back to back; getCurrentPage still reads 0 right after,
        // because it only moves when a page arrives.
        model.getRainbowNews(url, 3, got::add);
        model.getRainbowNews(url, 4, got::add);
        assertEquals(0, model.getCurrentPage());
        // Only one delivery comes back and the page ends at 3, so the request for page 4 made
        // while page 3 was pending was not counted; its first title, 21, fits pages of 10 (page 3
        // spans items 21 to 30).
        await(() -> got.size() == 1);
        assertEquals(3, model.getCurrentPage());
        assertEquals("生活指南 21", got.get(0).get(0).getInformation_title());
    }
}
