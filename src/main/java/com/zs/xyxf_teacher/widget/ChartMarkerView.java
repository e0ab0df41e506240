package com.zs.xyxf_teacher.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.StatisticsBean;

import java.util.List;

/**
 * Marker of the week and month charts. An entry's x is its index in the statistics list; the
 * marker shows that row's day or month and its figures, centred above the point.
 */
public class ChartMarkerView extends MarkerView {
    List<StatisticsBean.StatisticsData> list;
    TextView tvTime, tvContent;

    public ChartMarkerView(Context context, int layoutResource, List<StatisticsBean.StatisticsData> list) {
        super(context, layoutResource);
        this.list = list;
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StatisticsBean.StatisticsData data = list.get((int) e.getX());
        tvTime.setText(data.time);
        tvContent.setText("完成率：" + data.finish_rate + "%\n已完成：" + data.finish_num + "人\n未完成：" + data.fail_num + "人");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
