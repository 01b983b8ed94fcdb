/*
 * Draws one point per hourly temperature, joins the points with a line and prints each value above
 * its point. setDatas replaces the list and requests a new layout. onMeasure makes the width the
 * count times the cell width plus padding. onDraw scales the values between the highest and the
 * lowest to fill the available height.
 */
package com.solbevan.rainbowweather.module.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solbevan.rainbowweather.module.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐小时温度折线：每个小时一个点，位于对应小时格子（module_main_list_item3）的中心，
 * 宽度为 小时数 × 格子宽度；不自己滚动，随小时列表平移。
 */
public class TempLineChart extends View {

    private final List<Integer> datas = new ArrayList<>();
    /**
     * Horizontal distance between points, read once from the hour cell width dimension so that the
     * points line up with cells of that width.
     */
    private final int step;
    private final float radius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TempLineChart(Context context) {
        this(context, null);
    }

    public TempLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        step = getResources().getDimensionPixelSize(R.dimen.module_main_hour_cell_width);
        radius = dp(3);
        linePaint.setColor(ContextCompat.getColor(context, R.color.module_main_chart_line));
        linePaint.setStrokeWidth(dp(2));
        textPaint.setColor(ContextCompat.getColor(context, R.color.module_main_text));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 每小时的温度（℃），按小时列表的顺序；替换原有数据
     */
    public void setDatas(List<Integer> temps) {
        datas.clear();
        if (temps != null) {
            datas.addAll(temps);
        }
        // requestLayout is needed because the width depends on the number of values; invalidate
        // alone would redraw at the old width.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度只由点数决定，可以超出父布局
        int width = datas.size() * step + getPaddingLeft() + getPaddingRight();
        // widthMeasureSpec is ignored, so a parent cannot shrink the width; an empty list gives a
        // width equal to the horizontal padding.
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.isEmpty()) {
            return;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int t : datas) {
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        // 顶部留出温度文字的高度，底部留出圆点
        float top = getPaddingTop() + textPaint.getTextSize() + radius * 2;
        float bottom = getHeight() - getPaddingBottom() - radius * 2;
        float height = Math.max(0, bottom - top);

        int n = datas.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        path.reset();
        for (int i = 0; i < n; i++) {
            xs[i] = getPaddingLeft() + (i + 0.5f) * step;
            // The highest value maps to top and the lowest to bottom: with 20, 25 and 30 and a
            // height of 100, 30 sits at top, 25 at top + 50 and 20 at top + 100. Equal values
            // would divide by zero, so they are all drawn at mid height.
            ys[i] = max == min ? top + height / 2 : top + height * (max - datas.get(i)) / (max - min);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        // The style is set before each use because the dots below leave the shared paint in FILL
        // for the next draw.
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(xs[i], ys[i], radius, linePaint);
            // The text baseline sits two radii above the point, inside the space reserved above
            // top.
            canvas.drawText(datas.get(i) + "°", xs[i], ys[i] - radius * 2, textPaint);
        }
    }
}
