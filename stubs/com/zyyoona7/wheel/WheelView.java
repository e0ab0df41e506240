// Stand-in for WheelView's WheelView, which no registry here serves: a column of visibleItems
// rows centred on the selected item, between divider lines; a tap on another row selects that
// item. Every selection, setSelectedItemPosition included, is reported to the
// OnItemSelectedListener. Items show getWheelText() (IWheelEntity) or their toString().
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends LinearLayout {
    private final Paint dividerPaint = new Paint();
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private int visibleItems = 5;
    private float lineSpacing;
    private float textSize = 16;
    private int selectedTextColor = 0xFF333333;
    private int normalTextColor = 0xFFBBBBBB;
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(0xFFEBEBF1);
    }

    public void setData(List<T> data) {
        this.data = data;
        selectedPosition = 0;
        refresh();
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = position;
        refresh();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void refresh() {
        removeAllViews();
        for (int i = selectedPosition - visibleItems / 2; i <= selectedPosition + visibleItems / 2; i++) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, (int) (lineSpacing / 2), 0, (int) (lineSpacing / 2));
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            row.setTextColor(i == selectedPosition ? selectedTextColor : normalTextColor);
            if (i >= 0 && i < data.size()) {
                T item = data.get(i);
                row.setText(item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item));
                int position = i;
                // Only a tap moves the selection here, unlike the library's wheel, which is also
                // dragged and flung to scroll.
                row.setOnClickListener(v -> setSelectedItemPosition(position));
            }
            addView(row);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View middle = getChildAt(visibleItems / 2);
        if (middle != null) {
            canvas.drawLine(0, middle.getTop(), getWidth(), middle.getTop(), dividerPaint);
            canvas.drawLine(0, middle.getBottom(), getWidth(), middle.getBottom(), dividerPaint);
        }
    }

    /** Sizes are always taken as dp (sp for text), as every caller gives them. */
    private float toPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerHeight(float height, boolean isDp) {
        dividerPaint.setStrokeWidth(toPx(height, TypedValue.COMPLEX_UNIT_DIP));
        invalidate();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        this.lineSpacing = toPx(lineSpacing, TypedValue.COMPLEX_UNIT_DIP);
        refresh();
    }

    public void setTextSize(float textSize, boolean isSp) {
        this.textSize = toPx(textSize, TypedValue.COMPLEX_UNIT_SP);
        refresh();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        refresh();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        refresh();
    }

    public void setNormalItemTextColor(int color) {
        normalTextColor = color;
        refresh();
    }

    // The dividers are always drawn; the rest of the wheel's look (divider type, cyclic, curved,
    // text fitting) is accepted and not drawn.

    public void setShowDivider(boolean showDivider) {
    }

    public void setDividerType(int dividerType) {
    }

    public void setCyclic(boolean isCyclic) {
    }

    public void setCurved(boolean isCurved) {
    }

    public void setCurvedArcDirection(int direction) {
    }

    public void setCurvedRefractRatio(float ratio) {
    }

    public void setAutoFitTextSize(boolean autoFit) {
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
