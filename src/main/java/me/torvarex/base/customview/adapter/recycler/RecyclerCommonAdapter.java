/*
 * Single-type adapter that registers one delegate under view type 0. That delegate claims every
 * item, inflates layoutId and forwards binding to the subclass's recyclerConvert.
 */
package me.torvarex.base.customview.adapter.recycler;

import android.content.Context;

import java.util.List;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.delegate.ItemViewDelegate;

/**
 * 只有一种列表项的适配器，子类在 recyclerConvert 中绑定数据。
 */
public abstract class RecyclerCommonAdapter<T> extends RecyclerMultiItemTypeAdapter<T> {

    public RecyclerCommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // Because this delegate claims every item, getItemViewType returns 0 for all positions,
        // and any delegate added under a larger key is never chosen.
        addItemViewDelegate(0, new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
            }

            @Override
            public void recyclerConvert(RecyclerViewHolder holder, T t, int position) {
                RecyclerCommonAdapter.this.recyclerConvert(holder, t, position);
            }

            @Override
            public List<Integer> getChildViewsIds() {
                // Null means no child views get click listeners.
                return null;
            }
        });
    }

    protected abstract void recyclerConvert(RecyclerViewHolder holder, T t, int position);
}
