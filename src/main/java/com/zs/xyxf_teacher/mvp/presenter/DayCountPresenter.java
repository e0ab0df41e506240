/*
 * Requests day statistics, the worker info, a class's students and a class list for a
 * DayCountView. Each public method takes one call from the Retrofit service of the RetrofitManager
 * singleton and passes it, with a BaseObserver, to the inherited get. On success the response
 * string is parsed into a bean and handed to a single view method. The teacher, master and grade
 * statistics calls all parse into TeacherStatisticsDayBean and differ only in endpoint, arguments
 * and view callback. The class adds no fields, so each call stands alone.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.TeacherStatisticsDayBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.DayCountView;

public class DayCountPresenter extends BasePresenter<DayCountView> {
    /**
     * The context goes to BasePresenter, and the same inherited context is the first BaseObserver
     * argument in every request below, each built with false as its second argument.
     */
    public DayCountPresenter(Context context) {
        super(context);
    }

    /**
     * Takes no arguments and sends the same workerInfo request as JianPresenter.memberInfo and
     * MonthCountPresenter.workerInfo. The result reaches this view through getWorkInfo.
     */
    public void workerInfo() {
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                // The raw response body arrives as a String and is turned into WorkerInfoBean by
                // the object that MGson.newGson() returns. The view gets the bean, not the string.
                WorkerInfoBean workerInfoBean = MGson.newGson().fromJson(string, WorkerInfoBean.class);
                view.getWorkInfo(workerInfoBean);
            }

            // Completion, errors and failure codes have empty bodies in every request of this
            // class, so the view is called only from OnSuccess and hears nothing when a request
            // fails.
            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Day statistics in teacher scope. Arguments are forwarded in the order day, gradeId,
     * classId, subjectId. All of them are Strings, so a swapped pair still compiles and sends the
     * wrong ids.
     */
    public void teacherStatisticsDay(String day, String gradeId, String classId, String subjectId) {
        get(RetrofitManager.getSingleton().Apiservice().teacherStatisticsDay(day, gradeId, classId,subjectId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                // This bean type is shared with masterStatisticsDay and gradeMasterStatisticsDay,
                // so a change to its fields reaches all three view callbacks at once.
                TeacherStatisticsDayBean teacherStatisticsDayBean = MGson.newGson().fromJson(string, TeacherStatisticsDayBean.class);
                view.getTeacherStatisticsDay(teacherStatisticsDayBean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Uses the same argument order, with userId in place of subjectId, and result bean as the
     * teacher variant. Only the endpoint and the view callback differ, and the callback is how the
     * view tells the two answers apart.
     */
    public void masterStatisticsDay(String day, String gradeId, String classId, String userId) {
        get(RetrofitManager.getSingleton().Apiservice().masterStatisticsDay(day, gradeId, classId,userId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                TeacherStatisticsDayBean teacherStatisticsDayBean = MGson.newGson().fromJson(string, TeacherStatisticsDayBean.class);
                view.getMasterStatisticsDay(teacherStatisticsDayBean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Grade scope takes no subject or user id, but it still parses into TeacherStatisticsDayBean.
     */
    public void gradeMasterStatisticsDay(String day, String gradeId, String classId) {
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterStatisticsDay(day, gradeId, classId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                TeacherStatisticsDayBean teacherStatisticsDayBean = MGson.newGson().fromJson(string, TeacherStatisticsDayBean.class);
                view.getGradeMasterStatisticsDay(teacherStatisticsDayBean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * The students of gradeId and classId, parsed as StudentListBean.
     */
    public void studentList(String gradeId, String classId) {
        get(RetrofitManager.getSingleton().Apiservice().studentList(gradeId, classId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                StudentListBean studentListBean = MGson.newGson().fromJson(string, StudentListBean.class);
                view.getStudentList(studentListBean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * schoolId comes first, then gradeId. Both are Strings, so a swapped pair still compiles and
     * asks for the wrong classes. The answer is parsed as SchoolListBean rather than a
     * class-specific bean and goes to getClassList.
     */
    public void classList(String schoolId,String gradeId) {
        get(RetrofitManager.getSingleton().Apiservice().classList(schoolId,gradeId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                SchoolListBean schoolListBean = MGson.newGson().fromJson(string, SchoolListBean.class);
                view.getClassList(schoolListBean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
