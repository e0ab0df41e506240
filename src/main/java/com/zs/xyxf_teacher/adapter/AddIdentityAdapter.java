/*
 * Binds TeacherGradeInfoBean rows that pick a subject, grade and class. Each slot shows the chosen
 * name in main_color when its flag is set, or a Chinese prompt in reg_un1 when it is not. When
 * type is 1 the subject slot is shown; any other type hides it.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.TeacherGradeInfoBean;

import java.util.List;

public class AddIdentityAdapter extends BaseQuickAdapter<TeacherGradeInfoBean, BaseViewHolder> {

    /**
     * Defaults to 1, so the subject slot is shown. setType affects only rows bound afterwards;
     * rows already on screen keep their look until rebound.
     */
    int type = 1;
    public AddIdentityAdapter(int layoutResId, @Nullable List<TeacherGradeInfoBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherGradeInfoBean bean) {
        if (type == 1){
            // With setGone, false means visible and true means gone.
            helper.setGone(R.id.ll_ke,false);

            if (bean.isSubject){
                helper.setText(R.id.tv_ke,bean.subject_name);
                helper.setTextColor(R.id.tv_ke,getContext().getResources().getColor(R.color.main_color));
            }else {
                helper.setText(R.id.tv_ke,"请选择学科");
                helper.setTextColor(R.id.tv_ke,getContext().getResources().getColor(R.color.reg_un1));
            }

        } else {
            helper.setGone(R.id.ll_ke,true);
        }

        // The grade and class slots are filled the same way whatever the type.
        if (bean.isGrade){
            helper.setText(R.id.tv_nian,bean.grade_name);
            helper.setTextColor(R.id.tv_nian,getContext().getResources().getColor(R.color.main_color));
        }else {
            helper.setText(R.id.tv_nian,"请选择年级");
            helper.setTextColor(R.id.tv_nian,getContext().getResources().getColor(R.color.reg_un1));
        }

        if (bean.isClass){
            helper.setText(R.id.tv_ban,bean.class_name);
            helper.setTextColor(R.id.tv_ban,getContext().getResources().getColor(R.color.main_color));
        }else {
            helper.setText(R.id.tv_ban,"请选择班级");
            helper.setTextColor(R.id.tv_ban,getContext().getResources().getColor(R.color.reg_un1));
        }
    }

}
