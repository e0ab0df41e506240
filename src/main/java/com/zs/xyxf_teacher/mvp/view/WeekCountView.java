/*
 * Declares the callbacks a view implements to receive a student list, worker info, and teacher,
 * master and grade-master weekly StatisticsBean results.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.StatisticsBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

/**
 * Each method is named get… but only receives a bean handed to the view.
 */
public interface WeekCountView extends BaseView {
    void getStudentList(StudentListBean bean);
    void getWorkInfo(WorkerInfoBean bean);
    void getTeacherStatisticsWeek(StatisticsBean bean);

    void getMasterStatisticsWeek(StatisticsBean bean);
    void getGradeMasterStatisticsWeek(StatisticsBean bean);
}
