/*
 * Receives a plan list as PlanListBean and a subject list as SchoolListBean, the type other views
 * use for grades and classes.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.PlanListBean;
import com.zs.xyxf_teacher.bean.SchoolListBean;

public interface AllPlanView extends BaseView {

    void getPlanList(PlanListBean planListBean);

    void getSubjectList(SchoolListBean schoolListBean);
}
