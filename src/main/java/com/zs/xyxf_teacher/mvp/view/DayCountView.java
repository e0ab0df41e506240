/*
 * Callbacks for daily statistics: worker info, student and class lists, and three day results for
 * grade master, master and teacher.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.TeacherStatisticsDayBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface DayCountView extends BaseView {

    void getWorkInfo(WorkerInfoBean workerInfoBean);

    /**
     * All three day results share TeacherStatisticsDayBean, so the method called is the only thing
     * that marks which role the data is for.
     */
    void getGradeMasterStatisticsDay(TeacherStatisticsDayBean teacherStatisticsDayBean);

    void getMasterStatisticsDay(TeacherStatisticsDayBean teacherStatisticsDayBean);

    void getStudentList(StudentListBean studentListBean);

    /**
     * Class lists arrive as SchoolListBean, the same type other views use for grades and subjects.
     */
    void getClassList(SchoolListBean schoolListBean);

    void getTeacherStatisticsDay(TeacherStatisticsDayBean teacherStatisticsDayBean);

}
