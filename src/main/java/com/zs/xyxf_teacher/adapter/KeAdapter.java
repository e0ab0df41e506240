/*
 * Shows each school list entry's name in R.id.tv_ke, styled as a chip whose look follows the
 * item's isSele flag.
 */
package com.zs.xyxf_teacher.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.SchoolListBean;

import java.util.List;

public class KeAdapter extends BaseQuickAdapter<SchoolListBean.SchoolListData, BaseViewHolder> {
    public KeAdapter(@LayoutRes int layoutResId, @Nullable List<SchoolListBean.SchoolListData> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.SchoolListData data) {
        helper.setText(R.id.tv_ke, data.name);
        TextView textView = helper.getView(R.id.tv_ke);
        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous item's style. The flag is only read here, so a change to it shows only after
        // the item is rebound.
        if (data.isSele){
            textView.setBackgroundResource(R.drawable.con_4dp_solid_a0e5c6);
            textView.setTextColor(getContext().getResources().getColor(R.color.ke_sele));
        }else{
            textView.setBackgroundResource(R.drawable.con_4dp_solid_f5f5f5);
            textView.setTextColor(getContext().getResources().getColor(R.color.reg_un1));
        }

    }

}
