/*
 * Shows each student's name in R.id.tv_ke as a chip whose background and text color follow isSele.
 * It uses the same drawables and colors as KeAdapter.
 */
package com.zs.xyxf_teacher.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.StudentListBean;

import java.util.List;

public class StudentListAdapter extends BaseQuickAdapter<StudentListBean.StudentListData, BaseViewHolder> {
    public StudentListAdapter(@LayoutRes int layoutResId, @Nullable List<StudentListBean.StudentListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentListBean.StudentListData item) {
        helper.setText(R.id.tv_ke, item.name);
        TextView textView = helper.getView(R.id.tv_ke);
        // The flag is only read while binding, so toggling it shows only after the row is rebound.
        // Both branches restyle fully, so a recycled view never keeps an old state.
        if (item.isSele) {
            textView.setBackgroundResource(R.drawable.con_4dp_solid_a0e5c6);
            textView.setTextColor(getContext().getResources().getColor(R.color.ke_sele));
        } else {
            textView.setBackgroundResource(R.drawable.con_4dp_solid_f5f5f5);
            textView.setTextColor(getContext().getResources().getColor(R.color.reg_un1));
        }
    }
}
