/*
 * Each new popup starts with the first subject chosen, because the constructor calls select(0)
 * without looking at any existing isSele flags. select clears every flag on the caller's objects
 * before setting one. Taps only move the choice, and sure reports seleBean when there is one.
 * Reset clears every flag, tells the listener through onResetClick and closes.
 */
package com.zs.xyxf_teacher.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.KeAdapter;
import com.zs.xyxf_teacher.bean.SchoolListBean;

import java.util.List;

/**
 * Subject filter, single choice, the first subject preselected. Sure reports the chosen subject;
 * reset clears the choice and reports all subjects. Both close the popup.
 */
public class KeScreenPopu extends PartShadowPopupView {
    List<SchoolListBean.SchoolListData> list;
    SchoolListBean.SchoolListData seleBean;
    KeAdapter adapter;
    OnSureClickListener onSureClickListener;

    public KeScreenPopu(@NonNull Context context, List<SchoolListBean.SchoolListData> list, OnSureClickListener onSureClickListener) {
        super(context);
        this.list = list;
        this.onSureClickListener = onSureClickListener;
        // With an empty list no subject is chosen, and sure does nothing.
        if (!list.isEmpty()) {
            select(0);
        }
    }

    /** Marks the subject at position as the only choice; -1 leaves none chosen. */
    private void select(int position) {
        for (SchoolListBean.SchoolListData item : list) {
            item.isSele = false;
        }
        // Example: select(2) flags the third subject alone; select(-1) leaves every flag false and
        // seleBean null.
        seleBean = position < 0 ? null : list.get(position);
        if (seleBean != null) {
            seleBean.isSele = true;
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new KeAdapter(R.layout.item_ke, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            select(position);
            adapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // The flags are cleared before the listener runs, so the caller's list already has no
            // subject flagged when onResetClick is called.
            select(-1);
            adapter.notifyDataSetChanged();
            onSureClickListener.onResetClick();
            dismiss();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (seleBean != null) {
                onSureClickListener.onSureClick(seleBean);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_ke_sele;
    }

    public interface OnSureClickListener {
        void onSureClick(SchoolListBean.SchoolListData item);

        void onResetClick();
    }
}
