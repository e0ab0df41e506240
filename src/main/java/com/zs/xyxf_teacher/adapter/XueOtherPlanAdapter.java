/*
 * Binds plan list items to rows showing the user name, the subject name and the plan content as
 * plain text, with no conditional layout.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.PlanListBean;

import java.util.List;

public class XueOtherPlanAdapter extends BaseQuickAdapter<PlanListBean.PlanListData, BaseViewHolder> {
    public XueOtherPlanAdapter(@LayoutRes int layoutResId, @Nullable List<PlanListBean.PlanListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.PlanListData item) {
        // Each field is written on every bind, so a recycled row never keeps text from an earlier
        // item.
        helper.setText(R.id.tv_name,item.user_name);
        helper.setText(R.id.tv_ke,item.subject_name);
        helper.setText(R.id.tv_content,item.content);
    }
}
