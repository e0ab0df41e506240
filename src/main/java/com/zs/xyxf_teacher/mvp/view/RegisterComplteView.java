/*
 * Delivers school, class and grade lists, all through the one SchoolListBean type, with no success
 * callback.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SchoolListBean;

public interface RegisterComplteView extends BaseView {

    void getSchoolList(SchoolListBean schoolListBean);

    void getClassList(SchoolListBean schoolListBean);

    void getGradeList(SchoolListBean schoolListBean);

}
