/*
 * Drop-down popup that lists students in a three-column grid with single selection and returns the
 * chosen student through OnSureClickListener. The list passed in is kept by reference and shared
 * with StudentListAdapter, so clearList and addList change both the caller's list and the grid.
 * Each entry's isSele flag drives its highlight, and seleBean tracks the chosen entry. Item taps
 * and reset clear every flag and then set one.
 */
package com.zs.xyxf_teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.StudentListAdapter;
import com.zs.xyxf_teacher.bean.StudentListBean;

import java.util.List;

public class StudentScreenPopu extends PartShadowPopupView {
    RecyclerView recyclerView;
    StudentListAdapter adapter;
    TextView tvReset,tvSure;
    List<StudentListBean.StudentListData> list;
    StudentListBean.StudentListData seleBean;

    OnSureClickListener onSureClickListener;

    /**
     * The list must be non-empty: its first entry is preselected, and get(0) throws on an empty
     * list.
     */
    public StudentScreenPopu(@NonNull Context context,List<StudentListBean.StudentListData> list,OnSureClickListener onSureClickListener) {
        super(context);
        this.list = list;
        this.list.get(0).isSele=true;
        seleBean = this.list.get(0);

        this.onSureClickListener = onSureClickListener;
    }
    /**
     * Does not notify the adapter, so the grid only reflects the empty list after a later notify
     * such as the one in addList.
     */
    public void clearList(){
        this.list.clear();
    }
    /**
     * Only valid after initPopupContent has created the adapter. As in the constructor, the list
     * must be non-empty and its first entry becomes the selection.
     */
    public void addList(List<StudentListBean.StudentListData> list){
        this.list.addAll(list);
        this.list.get(0).isSele=true;
        seleBean = this.list.get(0);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new StudentListAdapter(R.layout.item_ke, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing all flags and then setting the tapped one keeps a single highlighted
                // entry. The outer adapter is reached through StudentScreenPopu.this because the
                // callback parameter shadows the field.
                seleBean = list.get(position);
                for (int i =0;i<list.size();i++){
                    list.get(i).isSele=false;
                }
                list.get(position).isSele=true;
                StudentScreenPopu.this.adapter.notifyDataSetChanged();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset moves the selection back to the first entry rather than leaving none,
                // which again requires a non-empty list.
                for (int i =0;i<list.size();i++){
                    list.get(i).isSele=false;
                }
                list.get(0).isSele=true;
                seleBean = list.get(0);
                adapter.notifyDataSetChanged();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm passes the current selection to the listener given to the constructor
                // and closes the popup.
                if (seleBean!=null){
                    onSureClickListener.onSureClick(seleBean);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Layout XPopup inflates as the popup content; it must contain recyclerView, tv_reset and
        // tv_sure for initPopupContent.
        return R.layout.item_ke_sele;
    }
    public interface OnSureClickListener{
        void onSureClick(StudentListBean.StudentListData bean);
    }
}
