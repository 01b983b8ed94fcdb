/*
 * Binds one news result into the large-picture row layout. recyclerConvert looks up the picture,
 * title, source and time views on the holder. It loads the item's single image and sets the source
 * text. It asks the subclass for the title through getTitle. Each view is null-checked, so a
 * layout that lacks one of these ids skips that field instead of failing.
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

public abstract class BaseBigItem extends BaseItem {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.module_news_dtype_bigpic;
    }

    @Override
    public void recyclerConvert(RecyclerViewHolder holder, NewsData.ResultBean item, int position) {

        ImageView bigPic = holder.getView(R.id.bigPic);
        TextView title = holder.getView(R.id.title);
        TextView source = holder.getView(R.id.source);
        TextView time = holder.getView(R.id.time);

        Context context = holder.getConvertView().getContext();

        if (bigPic != null) ImageLoader.loadImage(context,bigPic,item.getImage());
        if (source != null) source.setText(item.getSource());
        if (title != null) title.setText(getTitle(item));
        // When the date is null or empty, the time view is hidden and its text cleared, so a
        // recycled row does not keep a previous item's time. Otherwise the view is shown with the
        // result of TimeUtils.timeLogic on the date and this pattern.
        if (time != null) {
            if (!TextUtils.isEmpty(item.getDate())){
                time.setVisibility(View.VISIBLE);
                time.setText(TimeUtils.timeLogic(item.getDate(),"yyyy-MM-dd HH:mm:ss"));
            }else{
                time.setVisibility(View.GONE);
                time.setText("");
            }
        }

    }

    @Override
    public void convert(ViewHolder holder, NewsData.ResultBean item, int position) {

    }

    /**
     * Each subclass picks which text of the bean becomes the row title.
     */
    protected abstract String getTitle(NewsData.ResultBean bean);
}
