/*
 * Adds blank space, not a drawn line, around each RecyclerView item. getItemOffsets reads the mode
 * fixed at construction and puts dividerHeight above the item, below it, or on both sides.
 */
package me.torvarex.base.customview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {

    public static final int MARGIN_TOP = 1;
    public static final int MARGIN_BOTTOM = 2;

    private int marginType;
    private int dividerHeight;

    /**
     * This constructor leaves marginType at 0, which matches neither constant, so items get
     * padding on both sides.
     */
    public SimplePaddingDecoration(Context context, final int height) {
        super();
        dividerHeight = height;
    }

    public SimplePaddingDecoration(final Context context, final int height, final int type) {
        super();
        marginType = type;
        dividerHeight = height;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        switch (marginType) {
            case MARGIN_TOP:
                outRect.top = dividerHeight;
                break;
            case MARGIN_BOTTOM:
                outRect.bottom = dividerHeight;
                break;
            // Any type other than 1 or 2 pads both edges. For example, a height of 8 gives 8 above
            // and 8 below, so two neighbouring items end up 16 apart.
            default:
                outRect.bottom = dividerHeight;
                outRect.top = dividerHeight;
                break;
        }
    }
}
