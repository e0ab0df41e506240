/*
 * Callbacks for adding a class: separate no-payload success signals for master, grade master and
 * teacher additions.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SchoolListBean;

public interface AddNewClassView extends BaseView {

    void succMasterAddInfo();

    void succGradeMasterAddInfo();

    void succTeacherAddInfo();

    /**
     * Grade, class and subject lists all share SchoolListBean, so one implementation must tell
     * them apart by which method is called.
     */
    void getGradeList(SchoolListBean schoolListBean);

    void getClassList(SchoolListBean schoolListBean);

    void getSubjectList(SchoolListBean schoolListBean);

}
