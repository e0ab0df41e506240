/*
 * Delivers grade, class and subject lists, each as a SchoolListBean, and has no success callbacks.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SchoolListBean;

public interface SeleClassView extends BaseView {

    void getGradeList(SchoolListBean schoolListBean);

    void getClassList(SchoolListBean schoolListBean);

    void getSubjectList(SchoolListBean schoolListBean);
}
