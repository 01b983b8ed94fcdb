/*
 * Binds a news result into the three-picture row layout. It first clears the three image views and
 * then fills them in order from the item's image URL list. It then sets the source, the
 * subclass-chosen title and the time the same way the other row types do. Unlike the single-image
 * rows, it reads getImage_urls, not getImage.
 */
package com.solbevan.rainbowweather.module.news.adapter.items.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.utils.TimeUtils;
import me.torvarex.core.image.ImageLoader;

public abstract class BaseThreeItem extends BaseItem {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.module_news_dtype_threepic;
    }

    @Override
    public void recyclerConvert(RecyclerViewHolder holder, NewsData.ResultBean item, int position) {
        ImageView leftImage = holder.getView(R.id.leftImg);
        ImageView centerImg = holder.getView(R.id.centerImg);
        ImageView rightImg = holder.getView(R.id.rightImg);

        TextView title = holder.getView(R.id.title);
        TextView source = holder.getView(R.id.source);
        TextView time = holder.getView(R.id.time);

        Context context = holder.getConvertView().getContext();

        // Pictures map by index: first to left, second to centre, third to right; any beyond three
        // are ignored. All three are cleared first, so with fewer than three URLs a recycled holder
        // keeps none of what it last loaded.
        Glide.with(context).clear(leftImage);
        Glide.with(context).clear(centerImg);
        Glide.with(context).clear(rightImg);
        // A null or empty list loads nothing, so all three views stay cleared.
        List<String> urls = item.getImage_urls();
        if (urls != null && urls.size() > 0) {
            int len = urls.size();
            // The loop walks the whole list, and the switch picks the view by index. With five
            // URLs, indexes 3 and 4 hit default and are skipped. With two URLs, only left and
            // centre are loaded, and right stays cleared.
            for (int i = 0; i < len; i++) {
                switch (i) {
                    case 0:
                        ImageLoader.loadImage(context, leftImage, urls.get(i));
                        break;
                    case 1:
                        ImageLoader.loadImage(context, centerImg, urls.get(i));
                        break;
                    case 2:
                        ImageLoader.loadImage(context, rightImg, urls.get(i));
                        break;
                    default:
                        break;
                }
            }
        }

        if (source != null) source.setText(item.getSource());
        if (title != null) title.setText(getTitle(item));
        // An empty or null date hides the time view and blanks its text. Otherwise the view is
        // made visible with the date passed through TimeUtils.timeLogic with the same pattern the
        // other rows use.
        if (time != null) {
            if (!TextUtils.isEmpty(item.getDate())) {
                time.setVisibility(View.VISIBLE);
                time.setText(TimeUtils.timeLogic(item.getDate(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                time.setVisibility(View.GONE);
                time.setText("");
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, NewsData.ResultBean item, int position) {

    }

    /**
     * Subclasses decide which text of the bean is shown as the title.
     */
    protected abstract String getTitle(NewsData.ResultBean bean);
}
