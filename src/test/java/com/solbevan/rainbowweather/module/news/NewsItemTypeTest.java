/*
 * Checks that the news list's item types split the feed between them. For each combination of
 * content type, display type and ad template, it builds one feed entry from JSON with Gson and
 * asks all fifteen item types whether they handle it. Exactly one must answer yes, and that item's
 * type id must be the expected view id. The ad rows show that for ads the template, not the
 * display type, picks the item.
 */
package com.solbevan.rainbowweather.module.news;

import com.google.gson.Gson;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsDownloadBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsDownloadSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsDownloadThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsShowBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsShowSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsShowThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsNoPicItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.PicGalleryBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.PicGallerySingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.PicGalleryThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.VideoBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.VideoSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NewsItemTypeTest {

    @Test
    public void eachFeedItemMatchesExactlyOneItemTypeAndAdsGoByTemplate() {
        // Fifteen item types, one expected match per row of the table below.
        BaseItem[] items = {new NewsSingleItem(), new NewsBigItem(), new NewsThreeItem(), new VideoSingleItem(),
                new VideoBigItem(), new NewsNoPicItem(), new PicGallerySingleItem(), new PicGalleryBigItem(),
                new PicGalleryThreeItem(), new AdsShowSingleItem(), new AdsShowBigItem(), new AdsShowThreeItem(),
                new AdsDownloadSingleItem(), new AdsDownloadBigItem(), new AdsDownloadThreeItem()};
        // Each row holds the ctype, the dtype, the ad template (0 for entries that are not ads)
        // and the expected type id.
        Object[][] rows = {
                {"news", "singlepic", 0, R.id.module_news_ctype_news_dtype_single},
                {"news", "bigpic", 0, R.id.module_news_ctype_news_dtype_big},
                {"news", "threepic", 0, R.id.module_news_ctype_news_dtype_three},
                {"news", "nopic", 0, R.id.module_news_ctype_pic_dtype_nopic},
                {"video", "singlepic", 0, R.id.module_news_ctype_video_dtype_single},
                {"video", "bigpic", 0, R.id.module_news_ctype_video_dtype_big},
                {"picture_gallery", "singlepic", 0, R.id.module_news_ctype_pic_dtype_single},
                {"picture_gallery", "bigpic", 0, R.id.module_news_ctype_pic_dtype_big},
                {"picture_gallery", "threepic", 0, R.id.module_news_ctype_pic_dtype_three},
                {"advertisement", "bigpic", 3, R.id.module_news_ctype_ads_template_3},
                {"advertisement", "singlepic", 4, R.id.module_news_ctype_ads_template_4},
                {"advertisement", "bigpic", 21, R.id.module_news_ctype_ads_template_21},
                {"advertisement", "singlepic", 25, R.id.module_news_ctype_ads_template_25},
                {"advertisement", "threepic", 31, R.id.module_news_ctype_ads_template_31},
                // an ad's template decides, whatever its dtype
                {"advertisement", "singlepic", 40, R.id.module_news_ctype_ads_template_40},
        };
        for (Object[] row : rows) {
            // Only these three fields are set; all other fields of the bean keep Gson's defaults.
            NewsData.ResultBean bean = new Gson().fromJson("{\"ctype\":\"" + row[0] + "\",\"dtype\":\"" + row[1]
                    + "\",\"template\":" + row[2] + "}", NewsData.ResultBean.class);
            int matched = 0;
            int typeId = 0;
            for (BaseItem item : items) {
                // Position 0 is passed to every item, so the choice rests on the bean alone.
                if (item.isForViewType(bean, 0)) {
                    matched++;
                    typeId = item.getTypeId();
                }
            }
            // The message names the row, so a failure shows which combination matched none or
            // several items.
            assertEquals(row[0] + "/" + row[1] + "/" + row[2], 1, matched);
            // row[3] holds a boxed Integer and typeId is boxed to match, so the comparison is by
            // value.
            assertEquals(row[3], typeId);
        }
    }
}
