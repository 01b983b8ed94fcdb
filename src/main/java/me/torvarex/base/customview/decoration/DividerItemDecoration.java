/*
 * getItemOffsets reserves a strip of size pixels to the right of and/or below each child, and
 * onDraw paints the same strips so the color fills those gaps. hasRight and hasBottom choose the
 * sides from the type. GRID uses a GridLayoutManager's span count, or 1 with any other layout
 * manager.
 */
package me.torvarex.base.customview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 画纯色分割线：HORIZONTAL 在列之间，VERTICAL 在行之间，GRID 两者都画（网格外缘不画）。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    private final int type;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int type, int size, int color) {
        this.type = type;
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasRight(RecyclerView parent, View child) {
        if (type == VERTICAL) return false;
        if (type == HORIZONTAL) return true;
        int spanCount = spanCount(parent);
        // The last column gets no right strip: with 3 spans, positions 2, 5 and 8 give (p + 1) % 3
        // == 0.
        return (parent.getChildAdapterPosition(child) + 1) % spanCount != 0;
    }

    private boolean hasBottom(RecyclerView parent, View child) {
        if (type == HORIZONTAL) return false;
        if (type == VERTICAL) return true;
        int spanCount = spanCount(parent);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Start of the last row. 7 items in 3 spans give 7 - (6 % 3 + 1) = 6, so only position 6
        // lacks a bottom strip, and 6 items give 3. With 0 items, -1 % 3 is -1 in Java, so the
        // start is 0.
        int lastRowStart = count - ((count - 1) % spanCount + 1);
        return parent.getChildAdapterPosition(child) < lastRowStart;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0; only right and bottom room is added.
        outRect.set(0, 0, hasRight(parent, view) ? size : 0, hasBottom(parent, view) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are included so the strips start at the outer edge of the margins, where the
            // reserved offsets begin.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (hasRight(parent, child)) {
                c.drawRect(right, top, right + size, bottom, paint);
            }
            if (hasBottom(parent, child)) {
                c.drawRect(left, bottom, right, bottom + size, paint);
            }
        }
    }
}
