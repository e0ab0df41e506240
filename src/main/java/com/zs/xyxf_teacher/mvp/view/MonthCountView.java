/*
 * Monthly statistics callbacks: worker info, a student list, and three month results for grade
 * master, master and teacher.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.StatisticsBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface MonthCountView extends BaseView {

    void getWorkInfo(WorkerInfoBean workerInfoBean);

    /**
     * All three monthly results share StatisticsBean, unlike DayCountView, whose day results use
     * TeacherStatisticsDayBean.
     */
    void getGradeMasterStatisticsMonth(StatisticsBean statisticsBean);

    void getMasterStatisticsMonth(StatisticsBean statisticsBean);

    void getStudentList(StudentListBean studentListBean);

    void getTeacherStatisticsMonth(StatisticsBean statisticsBean);

}
