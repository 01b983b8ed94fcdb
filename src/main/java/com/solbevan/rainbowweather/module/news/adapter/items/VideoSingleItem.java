/*
 * Lays out video results whose display type is "singlepic" as a single-picture row; the
 * single-item base binds the views, and this class supplies the match rule, its type id and the
 * headline as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseSingleItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 视频单图
 */
public class VideoSingleItem extends BaseSingleItem {
    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_video_dtype_single;
    }

    @Override
    protected String getTitle(NewsData.ResultBean bean) {
        // The headline fills the title slot for video rows.
        return bean.getTitle();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Requires ctype "video" and dtype "singlepic"; either value missing or different leaves
        // the row to other delegates.
        return "video".equals(description.getCtype())
                && "singlepic".equals(description.getDtype());
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
