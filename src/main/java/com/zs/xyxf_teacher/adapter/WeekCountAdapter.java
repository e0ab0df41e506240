/*
 * Binds weekly statistics rows: the period label, the number finished and the finish rate.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.StatisticsBean;

import java.util.List;

public class WeekCountAdapter extends BaseQuickAdapter<StatisticsBean.StatisticsData, BaseViewHolder> {
    public WeekCountAdapter(@LayoutRes int layoutResId, @Nullable List<StatisticsBean.StatisticsData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean.StatisticsData item) {
        helper.setText(R.id.tv_time,item.time);
        // Concatenating with "" turns the count into text, so setText always gets a string. The
        // rate gets a percent sign, so 85 shows as "85%".
        helper.setText(R.id.tv_wan,item.finish_num+"");
        helper.setText(R.id.tv_lv,item.finish_rate+"%");
    }
}
