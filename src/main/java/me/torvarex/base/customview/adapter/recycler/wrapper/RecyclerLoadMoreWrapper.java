/*
 * Until setLoadMoreView gets a nonzero layout id, the wrapper passes everything through. After
 * that it adds one position after the inner items. Positions below the inner count keep their
 * index and view type, so the inner adapter binds them unchanged. Binding the extra row is the
 * load-more signal, so the listener fires every time that row is bound.
 */
package me.torvarex.base.customview.adapter.recycler.wrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;

/**
 * 在被包装的适配器之后加一个“加载更多”项；该项被绑定（滑到底部）时回调 onLoadMoreRequested。
 */
public class RecyclerLoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 不会与 R.id 作为 viewType 的取值冲突
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    private final RecyclerView.Adapter innerAdapter;
    private int loadMoreLayoutId;
    private OnLoadMoreListener onLoadMoreListener;

    public RecyclerLoadMoreWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public RecyclerLoadMoreWrapper<T> setLoadMoreView(int layoutId) {
        loadMoreLayoutId = layoutId;
        return this;
    }

    public RecyclerLoadMoreWrapper<T> setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    private boolean isLoadMore(int position) {
        // Example: an inner count of 10 with a layout set gives getItemCount 11, and only position
        // 10 is the load-more row.
        return loadMoreLayoutId != 0 && position >= innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMore(position) ? ITEM_TYPE_LOAD_MORE : innerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            return RecyclerViewHolder.createViewHolder(parent.getContext(), parent, loadMoreLayoutId);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isLoadMore(position)) {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMoreRequested();
            }
            // The load-more row gets no data and shows its layout as inflated.
            return;
        }
        // Positions here are below the inner count, so they are the inner adapter's own indexes.
        innerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (loadMoreLayoutId != 0 ? 1 : 0);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
