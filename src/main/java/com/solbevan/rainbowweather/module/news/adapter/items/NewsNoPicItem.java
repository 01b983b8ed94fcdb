/*
 * Draws text-only news rows whose display type is "nopic": it binds source, title and an optional
 * publish time into the module_news_dtype_nopic layout. Unlike the picture items, it extends
 * BaseItem directly and does its own binding in recyclerConvert, while convert is left empty. A
 * row matches only on ctype "news" with dtype "nopic", and it is registered under its own type id
 * like the other items.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.utils.TimeUtils;

/**
 * 纯文字新闻
 */
public class NewsNoPicItem extends BaseItem {
    /**
     * Left empty; this item fills its views only through recyclerConvert.
     */
    @Override
    public void convert(ViewHolder holder, NewsData.ResultBean description, int position) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.module_news_dtype_nopic;
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        return "news".equals(description.getCtype())
                && "nopic".equals(description.getDtype());
    }

    @Override
    public void recyclerConvert(RecyclerViewHolder holder, NewsData.ResultBean description, int position) {
        // Each view may come back null if the layout lacks that id, so every write below is
        // guarded.
        TextView title = holder.getView(R.id.title);
        TextView source = holder.getView(R.id.source);
        TextView time = holder.getView(R.id.time);
        if (source != null) {
            source.setText(description.getSource());
        }
        if (title != null) {
            // Goes through getTitle, so a subclass can change the title text without copying this
            // method.
            title.setText(getTitle(description));
        }
        if (time != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so a row with no date hides the
            // time view.
            if (!TextUtils.isEmpty(description.getDate())) {
                time.setVisibility(View.VISIBLE);
                time.setText(TimeUtils.timeLogic(description.getDate(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                // The text is also cleared, so a reused holder does not keep a time from an
                // earlier row.
                time.setVisibility(View.GONE);
                time.setText("");
            }
        }
    }

    /**
     * Protected hook for the title text; by default it is the headline.
     */
    protected String getTitle(NewsData.ResultBean bean) {
        return bean.getTitle();
    }


    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_pic_dtype_nopic;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
