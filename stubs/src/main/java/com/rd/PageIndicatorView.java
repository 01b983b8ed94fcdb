/*
 * A stand-in for com.rd.PageIndicatorView (com.romandanylyk:pageindicatorview, not served here),
 * written from its callers: one dot per page of a ViewPager, the current page's dot filled, and with
 * a dynamic count the dots follow the adapter's data changes. The dots' colours come from the
 * piv_selectedColor and piv_unselectedColor attributes (white and translucent white by default).
 */
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final int selectedColor;
    private final int unselectedColor;
    private ViewPager viewPager;
    private PagerAdapter observed;
    private boolean dynamicCount;
    private int count;
    private int selection;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        selectedColor = array.getColor(R.styleable.PageIndicatorView_piv_selectedColor, 0xFFFFFFFF);
        unselectedColor = array.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, 0x66FFFFFF);
        array.recycle();
    }

    public void setViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            pager.addOnAdapterChangeListener(this);
        }
        observe();
        updateCount();
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
        observe();
    }

    private void observe() {
        if (observed != null) {
            observed.unregisterDataSetObserver(observer);
            observed = null;
        }
        if (dynamicCount && viewPager != null && viewPager.getAdapter() != null) {
            observed = viewPager.getAdapter();
            observed.registerDataSetObserver(observer);
        }
    }

    private void updateCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        selection = viewPager == null ? 0 : viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        observe();
        updateCount();
    }

    /**
     * The body is empty, so the filled dot only moves once a page is selected; the library's
     * indicator also animates the dots while the pages scroll.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) (count * 2 * radius + (count - 1) * spacing);
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                (int) (2 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            float x = getPaddingLeft() + radius + i * (2 * radius + spacing);
            canvas.drawCircle(x, getPaddingTop() + radius, radius, paint);
        }
    }
}
