/*
 * Fetches the signed-in worker's info, weekly statistics for three roles, and a class's student
 * list, and hands each parsed result to the attached WeekCountView. Every public method follows
 * one path. It takes the Retrofit call from RetrofitManager's singleton Apiservice and passes it
 * with a BaseObserver to the inherited get. Then, only on a response whose code is 1, it parses
 * the raw JSON with Gson into a bean and calls the matching view method. The presenter keeps no
 * state between calls, so they can be made in any order.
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
import com.zs.xyxf_teacher.mvp.view.WeekCountView;

public class WeekCountPresenter extends BasePresenter<WeekCountView> {

    public WeekCountPresenter(Context context) {
        super(context);
    }

    /**
     * Passing false to BaseObserver means no loading dialog is shown for any request here. The
     * WorkerInfoBean goes to getWorkInfo, while XuePresenter sends the same bean to its view's
     * getWorkerInfo.
     */
    public void workerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            // Runs only after BaseObserver saw code 1. The full body string is parsed again here
            // by Gson, since BaseObserver read only the code field.
            @Override
            public void OnSuccess(String result) {
                WorkerInfoBean bean = MGson.newGson().fromJson(result,WorkerInfoBean.class);
                view.getWorkInfo(bean);
            }

            // Failures are not forwarded to the view: these handlers are empty, and for a code
            // other than 1 BaseObserver has already shown the msg as a toast.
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
     * Weekly statistics for a subject teacher. All four strings become query parameters of a GET,
     * and the StatisticsBean reaches getTeacherStatisticsWeek.
     */
    public void teacherStatisticsWeek(String time,String grade_id,String class_id,String subject_id){
        get(RetrofitManager.getSingleton().Apiservice().teacherStatisticsWeek(time, grade_id,class_id,subject_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                StatisticsBean bean = MGson.newGson().fromJson(result,StatisticsBean.class);
                view.getTeacherStatisticsWeek(bean);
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
     * Same shape as the teacher request but filtered by user_id instead of subject_id. The result
     * goes to its own view method, getMasterStatisticsWeek.
     */
    public void masterStatisticsWeek(String time,String grade_id,String class_id,String user_id){
        get(RetrofitManager.getSingleton().Apiservice().masterStatisticsWeek(time, grade_id,class_id,user_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                StatisticsBean bean = MGson.newGson().fromJson(result,StatisticsBean.class);
                view.getMasterStatisticsWeek(bean);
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
     * Only time, grade and class are sent, with no subject or user filter.
     */
    public void gradeMasterStatisticsWeek(String time,String grade_id,String class_id){
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterStatisticsWeek(time, grade_id,class_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                StatisticsBean bean = MGson.newGson().fromJson(result,StatisticsBean.class);
                view.getGradeMasterStatisticsWeek(bean);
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
     * Student list for one grade and class, parsed into StudentListBean.
     */
    public void studentList(String grade_id,String class_id){
        get(RetrofitManager.getSingleton().Apiservice().studentList( grade_id,class_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                StudentListBean bean = MGson.newGson().fromJson(result,StudentListBean.class);
                view.getStudentList(bean);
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
