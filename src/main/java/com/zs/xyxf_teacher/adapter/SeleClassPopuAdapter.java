/*
 * Binds school list entries to popup chips in R.id.tv_name, styled by isSele.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.SchoolListBean;

import java.util.List;

public class SeleClassPopuAdapter extends BaseQuickAdapter<SchoolListBean.SchoolListData, BaseViewHolder> {
    public SeleClassPopuAdapter(@LayoutRes int layoutResId, @Nullable List<SchoolListBean.SchoolListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.SchoolListData item) {
        helper.setText(R.id.tv_name,item.name);
        // Selected chips get a filled main-color background with white text, and the others get an
        // outlined background with gray text. Setting both in each branch keeps a recycled view
        // from carrying the other style.
        if (item.isSele){
            helper.setBackgroundResource(R.id.tv_name,R.drawable.con_3dp_solid_main_color);
            helper.setTextColorRes(R.id.tv_name,R.color.white);
        }else{
            helper.setBackgroundResource(R.id.tv_name,R.drawable.con_3dp_stroke_d7d7d7);
            helper.setTextColorRes(R.id.tv_name,R.color.reg_un1);
        }
    }
}
