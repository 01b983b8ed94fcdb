/*
 * Lays out video results whose display type is "bigpic" as a big-picture row; the big-item base
 * binds the views, and this class adds the match rule, its type id and the headline as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseBigItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 视频大图
 */
public class VideoBigItem extends BaseBigItem {
    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_video_dtype_big;
    }

    @Override
    protected String getTitle(NewsData.ResultBean bean) {
        // Video rows show the headline, not the summary.
        return bean.getTitle();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Matches only on ctype "video" with dtype "bigpic"; a null in either field returns false.
        return "video".equals(description.getCtype())
                && "bigpic".equals(description.getDtype());
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
