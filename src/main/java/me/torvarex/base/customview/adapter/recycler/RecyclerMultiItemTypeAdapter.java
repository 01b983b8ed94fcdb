/*
 * getItemViewType asks the delegates in ascending viewType order, since SparseArray keeps keys
 * sorted, and the first one that claims the item sets its type. onCreateViewHolder and
 * onBindViewHolder look that delegate up again by type. Each holder gets row click, long-click and
 * child click listeners once, at creation. These read the listener fields at click time, so
 * listeners may be set before or after holders exist. mDatas is the caller's own list.
 */
package me.torvarex.base.customview.adapter.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.torvarex.base.customview.adapter.delegate.ItemViewDelegate;

/**
 * 多种列表项的 RecyclerView 适配器：每种项由一个 ItemViewDelegate 描述，登记时的 viewType 即
 * getItemViewType 返回的值。
 */
public class RecyclerMultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Putting a second delegate under an existing viewType replaces the first one.
     */
    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public RecyclerMultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public RecyclerMultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        delegates.put(viewType, delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so a null mDatas is never read here.
        T item = mDatas.get(position);
        // Example: delegates under 5 and 2 both claim an item; key 2 comes first, so the item's
        // type is 2.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        RecyclerViewHolder holder = RecyclerViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        setListener(holder, delegate);
        return holder;
    }

    private void setListener(final RecyclerViewHolder holder, ItemViewDelegate<T> delegate) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so inserts and moves since creation are
                    // reflected. It is RecyclerView.NO_POSITION if the item was removed before
                    // layout caught up.
                    onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener the long press is not consumed.
                return onItemClickListener != null
                        && onItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        List<Integer> childIds = delegate.getChildViewsIds();
        if (childIds == null) return;
        for (int id : childIds) {
            View child = holder.getView(id);
            // An id that the row layout lacks is skipped.
            if (child == null) continue;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(v, holder, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The holder's view type is the one it was created with, so this is the delegate that
        // inflated its layout.
        delegates.get(holder.getItemViewType()).recyclerConvert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * view 为整个列表项视图，position 为其在 getDatas() 中的下标
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
