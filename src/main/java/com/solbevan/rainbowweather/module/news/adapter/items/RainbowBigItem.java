/*
 * Item delegate typed on RainbowNewsData rather than on news results: its isForViewType always
 * returns false, so it never claims a row. Its layout id is 0, and both convert methods leave the
 * holder as it is.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.data.RainbowNewsData;

import java.util.List;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.delegate.ItemViewDelegate;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;

public class RainbowBigItem implements ItemViewDelegate<RainbowNewsData> {
    @Override
    public int getItemViewLayoutId() {
        return 0;
    }

    @Override
    public boolean isForViewType(RainbowNewsData description, int position) {
        // A constant false means no row is ever bound with this delegate.
        return false;
    }

    @Override
    public void recyclerConvert(RecyclerViewHolder holder, RainbowNewsData description, int position) {

    }

    @Override
    public void convert(ViewHolder holder, RainbowNewsData description, int position) {

    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }


}
