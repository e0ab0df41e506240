package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.UpdateSchoolInfoView;

/**
 * Presenter for UpdateSchoolInfoView. It loads worker info, walks the grade, class and subject
 * lists, and saves through one of three edit endpoints.
 */
public class UpdateSchoolInfoPresenter extends BasePresenter<UpdateSchoolInfoView> {
    public UpdateSchoolInfoPresenter(Context context) {
        super(context);
    }

    /**
     * Same request and parsing as MyPresenter.workerInfo, delivered to UpdateSchoolInfoView.
     */
    public void workerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                WorkerInfoBean bean = MGson.newGson().fromJson(result,WorkerInfoBean.class);
                view.getWorkerInfo(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    public void gradeList(String schoolId){
        get(RetrofitManager.getSingleton().Apiservice().gradeList(schoolId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Grades, classes and subjects are all parsed into SchoolListBean, so those
                // responses must share its shape.
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getGradeList(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Requires the schoolId used for gradeList and a gradeId from its result.
     */
    public void classList(String schoolId,String gradeId){
        get(RetrofitManager.getSingleton().Apiservice().classList(schoolId,gradeId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getClassList(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Takes gradeId and classId but no schoolId.
     */
    public void subjectList(String gradeId,String classId){
        get(RetrofitManager.getSingleton().Apiservice().subjectList(gradeId,classId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getSubjectList(bean);
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * teacherEditSchoolInfo, masterEditSchoolInfo and gradeMasterEditSchoolInfo differ only in the
     * endpoint called. All three take schoolName and idJson unchanged and report success through
     * succEdit, so the view cannot tell which one finished. idJson is passed as an already built
     * string; it is not assembled or checked here.
     */
    public void teacherEditSchoolInfo(String schoolName,String idJson){
        get(RetrofitManager.getSingleton().Apiservice().teacherEditSchoolInfo(schoolName,idJson), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                view.succEdit();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Same arguments and callback as teacherEditSchoolInfo, sent to masterEditSchoolInfo.
     */
    public void masterEditSchoolInfo(String schoolName,String idJson){
        get(RetrofitManager.getSingleton().Apiservice().masterEditSchoolInfo(schoolName,idJson), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                view.succEdit();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Same arguments and callback as teacherEditSchoolInfo, sent to gradeMasterEditSchoolInfo.
     */
    public void gradeMasterEditSchoolInfo(String schoolName,String idJson){
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterEditSchoolInfo(schoolName,idJson), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                view.succEdit();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }
}
