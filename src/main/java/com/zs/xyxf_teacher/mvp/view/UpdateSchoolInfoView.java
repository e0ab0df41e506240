/*
 * Callbacks for editing school details: a no-payload edit success, grade, class and subject lists
 * as SchoolListBean, and worker info.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface UpdateSchoolInfoView extends BaseView {

    void succEdit();

    void getGradeList(SchoolListBean schoolListBean);

    void getClassList(SchoolListBean schoolListBean);

    void getSubjectList(SchoolListBean schoolListBean);

    void getWorkerInfo(WorkerInfoBean workerInfoBean);
}
