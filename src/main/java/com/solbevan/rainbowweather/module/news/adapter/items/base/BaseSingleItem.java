/*
 * Binds one news result into the small-picture row layout. recyclerConvert looks up the picture,
 * title, source and time views. It loads the item's single image, sets the source text and takes
 * the title from the subclass through getTitle. Each view is null-checked, so a layout missing one
 * of these ids just skips that field.
 */
package com.solbevan.rainbowweather.module.news.adapter.items.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.utils.TimeUtils;
import me.torvarex.core.image.ImageLoader;

public abstract class BaseSingleItem extends BaseItem {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.module_news_dtype_singlepic;
    }

    @Override
    public void recyclerConvert(RecyclerViewHolder holder, NewsData.ResultBean item, int position) {
        ImageView smallPic = holder.getView(R.id.smallPic);
        TextView title = holder.getView(R.id.title);
        TextView source = holder.getView(R.id.source);
        TextView time = holder.getView(R.id.time);

        Context context = holder.getConvertView().getContext();

        if (smallPic != null) ImageLoader.loadImage(context, smallPic, item.getImage());
        if (source != null) source.setText(item.getSource());
        if (title != null) title.setText(getTitle(item));
        // A null or empty date hides the time view and clears its text, so a reused holder shows
        // no stale time. A non-empty date is shown after formatting by TimeUtils.timeLogic with
        // the given pattern.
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
     * Each subclass chooses which text of the bean is shown as the title.
     */
    protected abstract String getTitle(NewsData.ResultBean bean);
}
