/*
 * Row holder for the adapters here. createViewHolder inflates a layout for a parent, and getView
 * caches child lookups by id.
 */
package me.torvarex.base.customview.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public static RecyclerViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent gives the row the parent's layout params; false because RecyclerView
        // attaches the row itself.
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * 按 id 查找子视图并缓存
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, so its lookup repeats on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }
}
