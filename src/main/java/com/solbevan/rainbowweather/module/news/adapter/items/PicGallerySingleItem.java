/*
 * Lays out picture-gallery results whose display type is "singlepic" as a single-picture row; the
 * single-item base binds the views, and this class gives the match rule, its type id and the
 * headline as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseSingleItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 图片聚合 -> 单图
 */
public class PicGallerySingleItem extends BaseSingleItem {

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // The same dtype under ctype "news" or "video" is claimed by those items, so the ctype is
        // what tells these rows apart.
        return "picture_gallery".equals(description.getCtype()) &&
                "singlepic".equals(description.getDtype());
    }

    @Override
    protected String getTitle(NewsData.ResultBean bean) {
        // The headline is used as the row title.
        return bean.getTitle();
    }

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_pic_dtype_single;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
