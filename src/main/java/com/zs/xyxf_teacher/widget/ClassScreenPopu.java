/*
 * The choice is kept in two places: the isSele flags on the caller's ClassInfo objects, and
 * seleBean. select keeps them in step by clearing every flag and setting one. The flags stay on
 * the shared objects, so the next popup built on the same list preselects the class chosen last.
 * Item taps and reset only change the choice and redraw the rows; sure is the only path that
 * reports and dismisses.
 */
package com.zs.xyxf_teacher.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.ClassAdapter;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

import java.util.List;

/**
 * Class filter, single choice. The class already flagged isSele is preselected, else the first.
 * Reset goes back to the first class; sure reports the chosen one and closes.
 */
public class ClassScreenPopu extends PartShadowPopupView {
    List<WorkerInfoBean.ClassInfo> list;
    WorkerInfoBean.ClassInfo seleBean;
    ClassAdapter adapter;
    OnSureClickListener onSureClickListener;

    public ClassScreenPopu(@NonNull Context context, List<WorkerInfoBean.ClassInfo> list, OnSureClickListener onSureClickListener) {
        super(context);
        this.list = list;
        this.onSureClickListener = onSureClickListener;
        // Takes the first flagged class; any other flags stay set until select next runs.
        for (WorkerInfoBean.ClassInfo item : list) {
            if (item.isSele) {
                seleBean = item;
                break;
            }
        }
        // An empty list leaves seleBean null, and sure then does nothing.
        if (seleBean == null && !list.isEmpty()) {
            select(0);
        }
    }

    private void select(int position) {
        for (WorkerInfoBean.ClassInfo item : list) {
            item.isSele = false;
        }
        seleBean = list.get(position);
        seleBean.isSele = true;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new ClassAdapter(R.layout.item_ke, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            select(position);
            // Redraws every row after the flags change.
            adapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        // Reset neither reports nor closes; the user still has to press sure for the first class
        // to be reported.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            if (!list.isEmpty()) {
                select(0);
                adapter.notifyDataSetChanged();
            }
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
        void onSureClick(WorkerInfoBean.ClassInfo item);
    }
}
