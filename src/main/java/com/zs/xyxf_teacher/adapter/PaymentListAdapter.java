/*
 * Binds withdrawal records to rows that show an icon, the type text, the time and the amount.
 */
package com.zs.xyxf_teacher.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.PaymentListBean;

import java.util.List;

public class PaymentListAdapter extends BaseQuickAdapter<PaymentListBean.PaymentListData, BaseViewHolder> {
    public PaymentListAdapter(@LayoutRes int layoutResId, @Nullable List<PaymentListBean.PaymentListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentListBean.PaymentListData data) {
        ImageView img = helper.getView(R.id.iv_img);
        // The icon is chosen by an exact match on the type text. Only the Alipay withdrawal label
        // gets icon_ti_zfb, and any other value gets icon_ti_wx. type must be non-null, because
        // equals is called on it.
        if (data.type.equals("提现到支付宝")) {
            img.setImageResource(R.mipmap.icon_ti_zfb);
        } else {
            img.setImageResource(R.mipmap.icon_ti_wx);
        }

        helper.setText(R.id.tv_title, data.type);
        helper.setText(R.id.tv_time, data.create_at);
        helper.setText(R.id.tv_price, data.amount);
    }
}
