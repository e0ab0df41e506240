/*
 * Shows a caller-supplied list in a three-column grid where each tap flips that item's isSele
 * flag, and hands the picked ids and names to a SeleOnSureClick callback. The flags are written on
 * the very objects the caller passed in, so the selection outlives the popup and shows again the
 * next time the same list is shown. The sure button walks the list in its own order, so the n-th
 * id and the n-th name always belong to the same item. Cancel only closes.
 */
package com.zs.xyxf_teacher.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.core.BasePopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.SeleClassPopuAdapter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.databinding.PopSeleClassBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup for picking classes. Taps toggle classes; sure reports the picked ids and names,
 * each joined with ",", and closes.
 */
public class SeleClassPopu extends BasePopupView {
    List<SchoolListBean.SchoolListData> list;
    SeleOnSureClick seleOnSureClick;

    public SeleClassPopu(@NonNull Context context, List<SchoolListBean.SchoolListData> list, SeleOnSureClick seleOnSureClick) {
        super(context);
        this.list = list;
        this.seleOnSureClick = seleOnSureClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sele_class;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // This runs after super.initPopupContent() and binds the views of the popup's first child,
        // where the pop_sele_class layout is expected to sit.
        PopSeleClassBinding binding = PopSeleClassBinding.bind(getChildAt(0));
        SeleClassPopuAdapter adapter = new SeleClassPopuAdapter(R.layout.item_sele_class_popu, list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // A second tap on the same item clears its flag again. notifyItemChanged redraws only
            // that cell, so the other items keep their state.
            list.get(position).isSele = !list.get(position).isSele;
            adapter.notifyItemChanged(position);
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Selection order does not matter. With items id "1"/"1班", "2"/"2班" and "3"/"3班",
            // picking 3 and then 1 still yields "1,3" and "1班,3班".
            for (SchoolListBean.SchoolListData item : list) {
                if (item.isSele) {
                    ids.add(item.id);
                    names.add(item.name);
                }
            }
            // With nothing picked, both joined strings are empty. The callback runs before
            // dismiss, so the caller gets the values while the popup is still attached.
            seleOnSureClick.onSureClick(TextUtils.join(",", ids), TextUtils.join(",", names));
            dismiss();
        });
    }

    public interface SeleOnSureClick {
        void onSureClick(String id, String name);
    }
}
