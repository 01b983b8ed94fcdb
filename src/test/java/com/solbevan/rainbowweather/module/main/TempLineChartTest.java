/*
 * Draws the hourly temperature line chart into a real bitmap and finds where its points land by
 * scanning the pixels of each cell's centre column for the line's colour. The tests expect a width
 * of one cell per value and points that rise as temperature rises, sit level when values are
 * equal, and a width of zero after the data is replaced by an empty list.
 */
package com.solbevan.rainbowweather.module.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import com.solbevan.rainbowweather.module.main.widget.TempLineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TempLineChartTest {

    /**
     * Width of one hourly cell in pixels, the chart's spacing between points.
     */
    private final int step = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.module_main_hour_cell_width);
    private final TempLineChart chart = new TempLineChart(RuntimeEnvironment.getApplication());

    private Bitmap draw(List<Integer> temps) {
        chart.setDatas(temps);
        chart.measure(MeasureSpec.makeMeasureSpec(step, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        chart.layout(0, 0, chart.getMeasuredWidth(), 200);
        // createBitmap refuses a width of 0, which an empty list gives, so at least one pixel is
        // used.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, chart.getWidth()), 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The mean row of the line's colour at the centre of hourly cell i. */
    private float pointRow(Bitmap bitmap, int i) {
        // The centre column of cell i; for example, with a step of 40 the second cell (i = 1) is
        // scanned at x = 60.
        int x = i * step + step / 2, sum = 0, n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            int c = bitmap.getPixel(x, y);
            // A pixel counts only when it is nearly opaque and its channels fall inside the
            // thresholds for the line's colour, so background pixels are skipped.
            if (Color.alpha(c) > 200 && Color.red(c) > 200 && Color.green(c) > 170 && Color.blue(c) < 130) {
                sum += y;
                n++;
            }
        }
        assertTrue("no point in cell " + i, n > 0);
        // Rows grow downwards, so a smaller mean row is a higher point.
        return (float) sum / n;
    }

    @Test
    public void onePointAtTheCentreOfEachCellHigherWhenWarmer() {
        Bitmap bitmap = draw(Arrays.asList(10, 20, 15));
        // Three values give a width of three cells, even though the width spec passed in draw() is
        // at most one cell.
        assertEquals(3 * step, chart.getMeasuredWidth());
        float cold = pointRow(bitmap, 0), warm = pointRow(bitmap, 1), mild = pointRow(bitmap, 2);
        // 20 is drawn highest, then 15, then 10.
        assertTrue(warm < mild && mild < cold);
    }

    @Test
    public void equalTemperaturesLieLevelAndNewDataReplacesTheOld() {
        Bitmap bitmap = draw(Arrays.asList(7, 7));
        // Equal values may differ by at most half a pixel.
        assertEquals(pointRow(bitmap, 0), pointRow(bitmap, 1), 0.5f);
        draw(Collections.<Integer>emptyList());
        // Drawing an empty list measures to zero width, so none of the old points survive.
        assertEquals(0, chart.getMeasuredWidth());
    }
}
