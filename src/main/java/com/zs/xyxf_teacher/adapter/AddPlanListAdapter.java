/*
 * Lists plan entries, showing each one's plan_time and content, plus a type label derived from
 * job_type.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.TeacherPlanBean;

import java.util.List;

public class AddPlanListAdapter extends BaseQuickAdapter<TeacherPlanBean.planListBean, BaseViewHolder> {

    public AddPlanListAdapter(int layoutResId, @Nullable List<TeacherPlanBean.planListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherPlanBean.planListBean bean) {

        helper.setText(R.id.tv_time,bean.plan_time);

        // "1" shows 拍照 and "2" shows 录音. Any other value sets no text on tv_type.
        if (bean.job_type.equals("1")){
            helper.setText(R.id.tv_type,"拍照");
        }else if (bean.job_type.equals("2")){
            helper.setText(R.id.tv_type,"录音");
        }

        helper.setText(R.id.tv_content,bean.content);

    }

}
