/*
 * Shows one review record per row: its name, its status text exactly as received, and its
 * create_at time.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.LookJobBean;

import java.util.List;

public class ExamineListAdapter extends BaseQuickAdapter<LookJobBean.examineListBean, BaseViewHolder> {

    public ExamineListAdapter(int layoutResId, @Nullable List<LookJobBean.examineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookJobBean.examineListBean item) {

        helper.setText(R.id.tv_school,item.name);
        helper.setText(R.id.tv_result,item.status);
        helper.setText(R.id.tv_time,item.create_at);

    }

}
