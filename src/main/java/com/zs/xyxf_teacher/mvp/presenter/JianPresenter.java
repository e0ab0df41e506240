/*
 * Loads the worker info and a class's student list for a JianView and sends eliminateStudent for
 * one student. Each method passes a Retrofit call from the RetrofitManager singleton and a
 * BaseObserver to the inherited get. The two loads parse the response into a bean for the view,
 * while eliminateStudent only signals success. Completion, error and failure handlers are empty,
 * so the view is called only from OnSuccess.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.JianView;

public class JianPresenter extends BasePresenter<JianView> {
    public JianPresenter(Context context) {
        super(context);
    }

    /**
     * Named memberInfo, but it sends the workerInfo request and delivers WorkerInfoBean through
     * getWorkInfo, the same as DayCountPresenter.workerInfo.
     */
    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                WorkerInfoBean workerInfoBean = MGson.newGson().fromJson(string, WorkerInfoBean.class);
                view.getWorkInfo(workerInfoBean);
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
     * Same request and bean as studentList in DayCountPresenter and MonthCountPresenter.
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
     * studentId is forwarded unchanged, and nothing here checks it for null or empty.
     */
    public void eliminateStudent(String studentId) {
        get(RetrofitManager.getSingleton().Apiservice().eliminateStudent(studentId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                // The response body is not parsed, and succEliminateStudent carries no data back
                // to the view, so this path does not deliver an updated student list.
                view.succEliminateStudent();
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
