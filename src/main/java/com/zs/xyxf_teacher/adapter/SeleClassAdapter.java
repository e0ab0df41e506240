/*
 * Renders editable rows for choosing a grade, a class and, optionally, a subject. Each chosen
 * value is shown in one color and a prompt text in a grayer one. The adapter-wide index decides
 * whether the subject part of the row appears at all.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.TeacherGradeInfoBean;

import java.util.List;

public class SeleClassAdapter extends BaseQuickAdapter<TeacherGradeInfoBean, BaseViewHolder> {
    /**
     * 1 shows the subject part and any other value hides it. The constructor overwrites this
     * default, and setIndex takes effect only on rebind.
     */
    int index = 1;
    public SeleClassAdapter(@LayoutRes int layoutResId, @Nullable List<TeacherGradeInfoBean> data, int index) {
        super(layoutResId, data);
        this.index=index;
    }

    public void setIndex(int index){
        this.index=index;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherGradeInfoBean item) {
        // setGone(id, true) hides the view, so the delete icon is hidden on the item flagged isOne
        // and shown on all others.
        if (item.isOne) {
            helper.setGone(R.id.iv_del,true);
        } else {
            helper.setGone(R.id.iv_del,false);
        }
        if (index == 1) {
            helper.setGone(R.id.ll_ke,false);
            helper.setGone(R.id.tv_ke_l,false);
            helper.setText(R.id.tv_ke, item.subject_name);
            // The strings are the "select subject/grade/class" prompts. A field still equal to its
            // prompt stays gray (reg_un1), and anything else uses pop3. The names must be
            // non-null.
            if (!item.subject_name.equals("请选择学科")){
                helper.setTextColorRes(R.id.tv_ke,R.color.pop3);
            }else{
                helper.setTextColorRes(R.id.tv_ke,R.color.reg_un1);
            }
        } else {
            helper.setGone(R.id.ll_ke, true);
            helper.setGone(R.id.tv_ke_l,true);
        }
        helper.setText(R.id.tv_grade, item.grade_name);
        if (!item.grade_name.equals("请选择年级")){
            helper.setTextColorRes(R.id.tv_grade,R.color.pop3);
        }else{
            helper.setTextColorRes(R.id.tv_grade,R.color.reg_un1);
        }
        helper.setText(R.id.tv_school, item.class_name);
        if (!item.class_name.equals("请选择班级")){
            helper.setTextColorRes(R.id.tv_school,R.color.pop3);
        }else{
            helper.setTextColorRes(R.id.tv_school,R.color.reg_un1);
        }
    }
}
