/*
 * Lays out picture-gallery results whose display type is "threepic" as a three-picture row; the
 * three-item base binds the views, and this class supplies the match rule, its type id and the
 * headline as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseThreeItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 图片聚合 -> 三图
 */
public class PicGalleryThreeItem extends BaseThreeItem {

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Both the ctype and the dtype must match; a news row with "threepic" is left to the news
        // three-picture item.
        return "picture_gallery".equals(description.getCtype())
                && "threepic".equals(description.getDtype());
    }

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_pic_dtype_three;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // The gallery's headline fills the title slot.
        return resultBean.getTitle();
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
