/*
 * Shows each class name as a chip. isSele picks the a0e5c6 background with ke_sele text, and
 * otherwise the f5f5f5 background with reg_un1 text. Both branches set the background and the
 * colour, so a recycled row never keeps the other state.
 */
package com.zs.xyxf_teacher.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<WorkerInfoBean.ClassInfo, BaseViewHolder> {
    public ClassAdapter(int layoutResId, @Nullable List<WorkerInfoBean.ClassInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkerInfoBean.ClassInfo item) {

        helper.setText(R.id.tv_ke,item.class_name);
        TextView textView = helper.getView(R.id.tv_ke);

        // Selection lives on the item itself, so changing isSele and rebinding the row restyles
        // it.
        if (item.isSele){
            textView.setBackgroundResource(R.drawable.con_4dp_solid_a0e5c6);
            textView.setTextColor(getContext().getResources().getColor(R.color.ke_sele));
        }else {
            textView.setBackgroundResource(R.drawable.con_4dp_solid_f5f5f5);
            textView.setTextColor(getContext().getResources().getColor(R.color.reg_un1));
        }

    }

}
