/*
 * Declares the callbacks a view implements to receive worker info, a plan list and a subject list
 * as beans.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.PlanListBean;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface XueView extends BaseView {
    void getWorkerInfo(WorkerInfoBean bean);
    void getPlanList(PlanListBean bean);
    void getSubjectList(SchoolListBean bean);
}
