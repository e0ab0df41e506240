/*
 * Lists a teacher's grade assignments. Each row shows the grade, its classes joined into one line
 * and, depending on type, the subject.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

import java.util.List;

public class UpdateInfoAdapter extends BaseQuickAdapter<WorkerInfoBean.TeacherGradeInfo, BaseViewHolder> {
    /**
     * With 1 (the default) the class row is shown and the subject row hidden, 2 hides both, and 3
     * shows both.
     */
    int type=1;
    public UpdateInfoAdapter(@LayoutRes int layoutResId, @Nullable List<WorkerInfoBean.TeacherGradeInfo> data) {
        super(layoutResId, data);
    }

    public void setType(int type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerInfoBean.TeacherGradeInfo item) {
        helper.setText(R.id.tv_nian, item.grade_name);
        String classs="";
        // Joins the class names with the Chinese enumeration comma: classes A, B and C give
        // "A、B、C", and an empty class_info leaves an empty string. class_info must be non-null.
        for (int i = 0; i < item.class_info.size(); i++) {
            if (i == 0) {
                classs = item.class_info.get(0).class_name;
            } else {
                classs += "、" + item.class_info.get(i).class_name;
            }
        }
        helper.setText(R.id.tv_ban, classs);
        if (type==3){
            helper.setGone(R.id.ll_ke,false);
            helper.setText(R.id.tv_ke,item.subject_name);
        }else{
            helper.setGone(R.id.ll_ke,true);
        }
        if (type==2){
            helper.setGone(R.id.ll_ban,true);
        }else{
            helper.setGone(R.id.ll_ban,false);
        }
    }
}
