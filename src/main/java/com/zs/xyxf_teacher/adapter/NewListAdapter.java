/*
 * Binds notice list items to rows that show the time, the content and a title picked by the
 * adapter-wide type.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.NewListBean;

import java.util.List;

public class NewListAdapter extends BaseQuickAdapter<NewListBean.NewListData, BaseViewHolder> {
    /**
     * Picks the title for every row: 1, 2 and 3 map to inspection, reminder and plan notices. It
     * starts at 0, and changing it does not refresh rows already bound.
     */
    int type;

    public void setType(int type) {
        this.type = type;
    }

    public NewListAdapter(@LayoutRes int layoutResId, @Nullable List<NewListBean.NewListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewListBean.NewListData data) {
        helper.setText(R.id.tv_time, data.create_at);
        helper.setText(R.id.tv_content, data.content);

        // Any other type leaves tv_title as it was, either the layout's text or what a recycled
        // row last showed.
        if (type == 1) {
            helper.setText(R.id.tv_title, "检查通知");
        } else if (type == 2) {
            helper.setText(R.id.tv_title, "提醒通知");
        } else if (type == 3) {
            helper.setText(R.id.tv_title, "计划通知");
        }

    }
}
