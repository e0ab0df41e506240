/*
 * Receives a plan list as StudentPlanListBean, unlike AllPlanView, which uses PlanListBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.StudentPlanListBean;

public interface SubjectAllPlanView extends BaseView {

    void getPlanList(StudentPlanListBean studentPlanListBean);
}
