// Stand-in for MPAndroidChart's LineChart, which no registry here serves: keeps the LineData it
// is given and draws it plainly (left-axis labels and grid, the x labels of the points, each data
// set as a polyline with its value labels); a touch highlights the nearest point and shows the
// marker there. It neither scales nor drags.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * This stub never draws the right axis, while MPAndroidChart draws it, with its labels, unless
     * it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * No description is drawn here, while MPAndroidChart draws its description text in a corner by
     * default.
     */
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private LineData data;
    private MarkerView marker;
    /**
     * Empty by default in this stub, where MPAndroidChart shows "No chart data available."
     */
    private String noDataText = "";
    private Entry highlighted;
    // The plot area and the value ranges it shows, worked out by measureRange().
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Zoom, drag, grid-background and touch settings are accepted; the chart always takes touches
    // and has none of the others.

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    /** Shown instead of the chart while it has no data. */
    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Drops the highlight, since the entries have changed. */
    public void notifyDataSetChanged() {
        highlighted = null;
    }

    private boolean hasEntries() {
        return data != null && data.getDataSetCount() > 0 && data.getDataSetByIndex(0).getEntryCount() > 0;
    }

    private void measureRange() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin = orDefault(xAxis.getAxisMinimum(), xMin);
        xMax = Math.max(orDefault(xAxis.getAxisMaximum(), xMax), xMin + 1);
        yMin = orDefault(axisLeft.getAxisMinimum(), yMin);
        // The range is the exact data extremes or the set limits, with no headroom, where
        // MPAndroidChart adds 10% above and below by default; a flat line is widened one unit
        // upward, so all y = 5 gives 5 to 6.
        yMax = Math.max(orDefault(axisLeft.getAxisMaximum(), yMax), yMin + 1);
        left = 44 * density;
        top = 20 * density;
        right = getWidth() - 20 * density;
        bottom = getHeight() - 24 * density;
    }

    private static float orDefault(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        if (!hasEntries()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        measureRange();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(density);
        paint.setTextAlign(Paint.Align.RIGHT);
        int count = Math.max(axisLeft.getLabelCount(), 2);
        for (int i = 0; i < count; i++) {
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(value);
            paint.setColor(0xFFE8E8E8);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText(label(axisLeft, value), left - 4 * density, y + 4 * density, paint);
        }
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        ILineDataSet first = data.getDataSetByIndex(0);
        // X labels go under every point of the first set, not at spaced intervals as
        // MPAndroidChart places them.
        for (int i = 0; i < first.getEntryCount(); i++) {
            float x = first.getEntryForIndex(i).getX();
            canvas.drawText(label(xAxis, x), px(x), bottom + 16 * density, paint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawDataSet(canvas, data.getDataSetByIndex(s));
        }
        // Only the marker is drawn at the highlight; MPAndroidChart also draws highlight lines
        // through the point.
        if (marker != null && highlighted != null) {
            marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    private static String label(AxisBase axis, float value) {
        return axis.getValueFormatter() == null ? String.valueOf(value) : axis.getValueFormatter().getFormattedValue(value);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            String text = set.getValueFormatter() == null ? String.valueOf(e.getY())
                    : set.getValueFormatter().getFormattedValue(e.getY());
            canvas.drawText(text, px(e.getX()), py(e.getY()) - 5 * density, paint);
        }
    }

    /** A touch highlights the point of the first data set nearest to it in x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return false;
        }
        measureRange();
        ILineDataSet set = data.getDataSetByIndex(0);
        Entry nearest = set.getEntryForIndex(0);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                nearest = e;
            }
        }
        // Tapping the highlighted point again keeps it highlighted, while MPAndroidChart clears
        // the highlight on such a tap.
        if (nearest != highlighted) {
            highlighted = nearest;
            if (marker != null) {
                marker.refreshContent(nearest, new Highlight());
            }
            invalidate();
        }
        return true;
    }
}
