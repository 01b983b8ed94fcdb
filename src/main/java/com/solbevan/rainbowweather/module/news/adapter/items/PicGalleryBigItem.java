/*
 * Lays out picture-gallery results whose display type is "bigpic" as a big-picture row; the
 * big-item base does the binding, and this class supplies the match rule, its type id and the
 * headline as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseBigItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 大图
 */
public class PicGalleryBigItem extends BaseBigItem {

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_pic_dtype_big;
    }

    @Override
    protected String getTitle(NewsData.ResultBean bean) {
        // Gallery rows use the headline, like the news rows and unlike the ads.
        return bean.getTitle();
    }

    /**
     * Matches ctype "picture_gallery" with dtype "bigpic".
     */
    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // A null ctype or dtype fails its equals call, so the method returns false rather than
        // throwing.
        if ("picture_gallery".equals(description.getCtype())
                && "bigpic".equals(description.getDtype())) {
            return true;
        }
        return false;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
