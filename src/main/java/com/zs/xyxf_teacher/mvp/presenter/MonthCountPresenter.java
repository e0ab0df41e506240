/*
 * Requests month-range statistics, the worker info and a class's student list for a
 * MonthCountView. Every method builds one call from the Retrofit service of the RetrofitManager
 * singleton and passes it, with a BaseObserver, to the inherited get. On success it parses the
 * string response into a bean for one view callback. The teacher, master and grade statistics
 * calls all take a startTime and endTime range and share StatisticsBean, so the view callback is
 * what separates them. Completion, error and failure handlers are empty, so the view hears only of
 * success.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.StatisticsBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.MonthCountView;

/**
 * No method checks that startTime comes before endTime or validates any id. Every string is
 * forwarded exactly as given.
 */
public class MonthCountPresenter extends BasePresenter<MonthCountView> {
    /**
     * The context passed here is the one every BaseObserver below receives, each built with false
     * as its second argument.
     */
    public MonthCountPresenter(Context context) {
        super(context);
    }

    /**
     * Uses the same workerInfo request and WorkerInfoBean as DayCountPresenter, delivered through
     * MonthCountView.getWorkInfo.
     */
    public void workerInfo() {
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                WorkerInfoBean workerInfoBean = MGson.newGson().fromJson(string, WorkerInfoBean.class);
                view.getWorkInfo(workerInfoBean);
            }

            @Override
            public void OnCompleted() {

            }

            // onError receives an ExceptionHandle.ResponeThrowable and onFail an int code. Both
            // are dropped here, as in the other requests of this class.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Same student list request as in DayCountPresenter.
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
     * Argument order is startTime, endTime, gradeId, classId, subjectId. All are Strings, so a
     * mix-up still compiles.
     */
    public void teacherStatisticsMonth(String startTime, String endTime, String gradeId, String classId, String subjectId) {
        get(RetrofitManager.getSingleton().Apiservice().teacherStatisticsMonth(startTime, endTime, gradeId, classId, subjectId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                // Month statistics parse into StatisticsBean, while the day variants in
                // DayCountPresenter use TeacherStatisticsDayBean. The two count views therefore
                // work with separate result types.
                StatisticsBean statisticsBean = MGson.newGson().fromJson(string, StatisticsBean.class);
                view.getTeacherStatisticsMonth(statisticsBean);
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
     * Same arguments, with userId in place of subjectId, and bean as teacherStatisticsMonth. The
     * separate view callback lets the view tell master results from teacher results.
     */
    public void masterStatisticsMonth(String startTime, String endTime, String gradeId, String classId, String userId) {
        get(RetrofitManager.getSingleton().Apiservice().masterStatisticsMonth(startTime, endTime, gradeId, classId, userId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                StatisticsBean statisticsBean = MGson.newGson().fromJson(string, StatisticsBean.class);
                view.getMasterStatisticsMonth(statisticsBean);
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
     * Grade scope takes no subject or user id.
     */
    public void gradeMasterStatisticsMonth(String startTime, String endTime, String gradeId, String classId) {
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterStatisticsMonth(startTime, endTime, gradeId, classId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                StatisticsBean statisticsBean = MGson.newGson().fromJson(string, StatisticsBean.class);
                view.getGradeMasterStatisticsMonth(statisticsBean);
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
