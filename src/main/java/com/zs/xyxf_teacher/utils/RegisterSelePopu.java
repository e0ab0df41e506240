/*
 * A single-level chooser. The constructor keeps the caller's list and listener, and
 * initPopupContent binds that list to a vertical RecyclerView using the same pop_list layout as
 * AreaPopu. Only a row tap reports a choice; the close button dismisses without calling the
 * listener.
 */
package com.zs.xyxf_teacher.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.SchoolListBean;

import java.util.List;

/**
 * Bottom popup listing names (schools, grades, subjects, identities). A tap reports that item and
 * closes.
 */
public class RegisterSelePopu extends BasePopupView {
    /**
     * Held by reference; the adapter is built on this same list, so a clicked row's position
     * indexes it directly.
     */
    List<SchoolListBean.SchoolListData> list;
    OnRegisterSeleListener onRegisterSeleListener;

    public RegisterSelePopu(@NonNull Context context, List<SchoolListBean.SchoolListData> list, OnRegisterSeleListener onRegisterSeleListener) {
        super(context);
        this.list = list;
        this.onRegisterSeleListener = onRegisterSeleListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_list;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        BaseQuickAdapter<SchoolListBean.SchoolListData, BaseViewHolder> adapter =
                new BaseQuickAdapter<SchoolListBean.SchoolListData, BaseViewHolder>(R.layout.item_pop_list, list) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, SchoolListBean.SchoolListData item) {
                        holder.setText(R.id.tv_name, item.name);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The listener runs before dismiss, so it gets the chosen item while the popup is
            // still showing.
            onRegisterSeleListener.onRegisterSele(list.get(position));
            dismiss();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Closing here never calls the listener.
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    public interface OnRegisterSeleListener {
        void onRegisterSele(SchoolListBean.SchoolListData data);
    }
}
