/*
 * Static data binding adapters that let layout XML set size, minimum size, margins, a throttled
 * click, and a rescaling pass on any View. Most layout setters read the view's current
 * LayoutParams, change one or more fields, and hand them back through setLayoutParams, which
 * requests a new layout. When the params are null, or lack margin support for margin setters, the
 * call does nothing. setAdjust passes padding, size, margins, text size and card radius through
 * ScreentUtils.getSize.
 */
package me.torvarex.base.databinding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import me.torvarex.base.utils.ScreentUtils;

/**
 * View的一些绑定
 */
public class ViewBindingAdapter {

    /**
     * The width is assigned as a raw int in pixels. Passing the params back through
     * setLayoutParams makes the view lay out again, which changing the field alone would not do.
     */
    @BindingAdapter("view_width")
    public static final void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("view_height")
    public static final void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Overrides the framework attribute so that a bound int is applied through setMinimumHeight.
     */
    @BindingAdapter("android:minHeight")
    public static final void setMinHeight(View view, int minHeight) {
        view.setMinimumHeight(minHeight);
    }

    @BindingAdapter("android:minWidth")
    public static final void setMinWidth(View view, int minWidth) {
        view.setMinimumWidth(minWidth);
    }

    /**
     * throttleFirst passes the first click and drops the others for one second. For example, taps
     * at 0 ms, 400 ms and 1200 ms trigger the listener at 0 and 1200 only.
     */
    @BindingAdapter(value = "onThrottleClick")
    public static final void setThrottleClickListener(View v, View.OnClickListener clickListener) {
        RxView.clicks(v)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> clickListener.onClick(v));
    }

    /**
     * setMargins takes all four sides, so the current top, right and bottom values are passed back
     * to keep them unchanged.
     */
    @BindingAdapter("android:layout_marginLeft")
    public static final void setLayoutMarginLeft(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMargins(margin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static final void setLayoutMarginTop(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMargins(mlp.leftMargin, margin, mlp.rightMargin, mlp.bottomMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("android:layout_marginBottom")
    public static final void setLayoutMarginBottom(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, margin);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("android:layout_marginRight")
    public static final void setLayoutMarginRight(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMargins(mlp.leftMargin, mlp.topMargin, margin, mlp.bottomMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only the relative start margin is set here, and the absolute left value is left alone. The
     * start and end margins are resolved against the layout direction.
     */
    @BindingAdapter("android:layout_marginStart")
    public static final void setLayoutMarginStart(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMarginStart(margin);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter("android:layout_marginEnd")
    public static final void setLayoutMarginEnd(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMarginEnd(margin);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The same value is applied to all four absolute sides.
     */
    @BindingAdapter("android:layout_margin")
    public static final void setLayoutMargin(View view, int margin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
            mlp.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Does nothing when the flag is false or the view has no LayoutParams yet. Each call scales
     * the current values again, so binding it twice on one view scales twice.
     */
    @BindingAdapter("enableAdjustResize")
    public static final void setAdjust(View view, boolean enableAdjust) {
        if (enableAdjust) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                int left = view.getPaddingLeft();
                int top = view.getPaddingTop();
                int right = view.getPaddingRight();
                int bottom = view.getPaddingBottom();
                int start = view.getPaddingStart();
                int end = view.getPaddingEnd();
                // Relative views take start and end values so their padding stays tied to the
                // layout direction. Other views take the absolute left and right values.
                if (view.isPaddingRelative()) {
                    view.setPaddingRelative(ScreentUtils.getSize(start), ScreentUtils.getSize(top), ScreentUtils.getSize(end), ScreentUtils.getSize(bottom));
                } else {
                    view.setPadding(ScreentUtils.getSize(left), ScreentUtils.getSize(top), ScreentUtils.getSize(right), ScreentUtils.getSize(bottom));
                }
                int width = layoutParams.width;
                int height = layoutParams.height;
                // Only positive sizes are scaled. MATCH_PARENT and WRAP_CONTENT are negative
                // constants and 0 is skipped, so these keep their meaning.
                if (width > 0) {
                    layoutParams.width = ScreentUtils.getSize(width);
                }
                if (height > 0) {
                    layoutParams.height = ScreentUtils.getSize(height);
                }
                int minWidth = view.getMinimumWidth();
                int minHeight = view.getMinimumHeight();
                if (minWidth > 0) {
                    view.setMinimumWidth(ScreentUtils.getSize(minWidth));
                }
                if (minHeight > 0) {
                    view.setMinimumHeight(ScreentUtils.getSize(minHeight));
                }
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutParams;
                    int leftMargin = mlp.leftMargin;
                    int rightMargin = mlp.rightMargin;
                    int topMargin = mlp.topMargin;
                    int bottomMargin = mlp.bottomMargin;
                    int startMargin = mlp.getMarginStart();
                    int endMargin = mlp.getMarginEnd();
                    // The absolute margins are always scaled. Start and end are scaled as well
                    // only when the params use relative margins.
                    mlp.setMargins(ScreentUtils.getSize(leftMargin), ScreentUtils.getSize(topMargin), ScreentUtils.getSize(rightMargin), ScreentUtils.getSize(bottomMargin));
                    if (mlp.isMarginRelative()) {
                        mlp.setMarginStart(ScreentUtils.getSize(startMargin));
                        mlp.setMarginEnd(ScreentUtils.getSize(endMargin));
                    }
                }
                // All padding, size and margin changes are written back in one setLayoutParams
                // call.
                view.setLayoutParams(layoutParams);
                if (view instanceof TextView) {
                    // getTextSize is in pixels and is cast to int before scaling, so 14.7 becomes
                    // 14. The result is set with COMPLEX_UNIT_PX so that no second density
                    // conversion is applied.
                    float textSize = ((TextView) view).getTextSize();
                    ((TextView) view).setMaxWidth(ScreentUtils.getSize(((TextView) view).getMaxWidth()));
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreentUtils.getSize((int) textSize));
                }
                // The corner radius is also truncated to an int before scaling.
                if (view instanceof CardView) {
                    float radius = ((CardView) view).getRadius();
                    ((CardView) view).setRadius(ScreentUtils.getSize((int) radius));
                }
            }
        }
    }


}
