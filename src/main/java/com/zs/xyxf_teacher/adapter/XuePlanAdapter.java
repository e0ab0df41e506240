/*
 * Binds plan items, whose flags are "0"/"1" strings, to rows. Each row shows the user, the
 * content, the job kind, the submission and review state, and a view-homework button.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.PlanListBean;

import java.util.List;

public class XuePlanAdapter extends BaseQuickAdapter<PlanListBean.PlanListData, BaseViewHolder> {
    public XuePlanAdapter(@LayoutRes int layoutResId, @Nullable List<PlanListBean.PlanListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.PlanListData item) {
        helper.setText(R.id.tv_ke,item.user_name);
        helper.setText(R.id.tv_content,item.content);
        // Only "1" means photo, and any other job_type shows recording.
        if (item.job_type.equals("1")){
            helper.setText(R.id.tv_type,"拍照");
        }else{
            helper.setText(R.id.tv_type,"录音");
        }
        // "1" shows yes and the button, and "0" shows no and hides it. Other values leave these
        // views as a recycled row last had them. The field must be non-null.
        if (item.is_submit_job.equals("1")){
            helper.setText(R.id.tv_zuo,"是");
            helper.setGone(R.id.tv_submit,false);
            helper.setText(R.id.tv_submit,"查看作业");
        }else if (item.is_submit_job.equals("0")){
            helper.setText(R.id.tv_zuo,"否");
            helper.setGone(R.id.tv_submit,true);
        }
        // Runs after the submission block and writes the same button text, so the label is set
        // when either flag is "1", even if the button is hidden.
        if (item.is_complete_examine.equals("1")){
            helper.setText(R.id.tv_jian,"是");
            helper.setText(R.id.tv_yi,"已完成");
            helper.setText(R.id.tv_submit,"查看作业");
        }else if (item.is_complete_examine.equals("0")){
            helper.setText(R.id.tv_jian,"否");
            helper.setText(R.id.tv_yi,"未完成");
        }
    }
}
