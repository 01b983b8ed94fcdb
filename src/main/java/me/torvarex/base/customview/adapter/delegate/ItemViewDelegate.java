/*
 * Contract that RecyclerMultiItemTypeAdapter calls. isForViewType picks a delegate for each item,
 * getItemViewLayoutId names the row to inflate, and recyclerConvert binds it. getChildViewsIds is
 * read once per holder to wire child clicks.
 */
package me.torvarex.base.customview.adapter.delegate;

import java.util.List;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;

/**
 * 一种列表项：布局、是否用于某一项、ListView 与 RecyclerView 的数据绑定，以及要响应点击的子视图 id。
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

    void recyclerConvert(RecyclerViewHolder holder, T t, int position);

    /**
     * @return 子视图点击回调到 OnItemChildClickListener 的 id，可为 null
     */
    List<Integer> getChildViewsIds();
}
