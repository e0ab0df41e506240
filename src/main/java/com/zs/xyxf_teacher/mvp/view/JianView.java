/*
 * Delivers worker info and a student list, and signals with no payload that eliminating a student
 * succeeded.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface JianView extends BaseView {

    void getWorkInfo(WorkerInfoBean workerInfoBean);

    void getStudentList(StudentListBean studentListBean);

    void succEliminateStudent();
}
