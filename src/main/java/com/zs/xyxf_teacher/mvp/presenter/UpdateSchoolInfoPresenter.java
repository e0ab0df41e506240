/*
 * Edits a worker's school assignment. workerInfo loads the current WorkerInfoBean, gradeList,
 * classList and subjectList fetch choices as SchoolListBean, and three edit methods send the new
 * school id with grade info. Every request is built from the RetrofitManager singleton's service
 * and handed to the inherited get with a BaseObserver. Successful list answers are parsed with
 * MGson and sent to separate UpdateSchoolInfoView callbacks. The edit calls read no body and
 * report through succEdit. The class has no fields, so which lists to load and which edit to send
 * is left to the caller.
 */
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

public class UpdateSchoolInfoPresenter extends BasePresenter<UpdateSchoolInfoView> {
    /**
     * The context given here goes to BasePresenter and is reused by each BaseObserver in the
     * class.
     */
    public UpdateSchoolInfoPresenter(Context context) {
        super(context);
    }

    /**
     * This loads the same worker info as the other presenters, presumably so the screen can start
     * from the current values.
     */
    public void workerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The raw text becomes a WorkerInfoBean through a Gson from MGson.newGson() and
                // goes straight to getWorkerInfo.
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

    /**
     * schoolId is forwarded unchanged, and grades come back through getGradeList.
     */
    public void gradeList(String schoolId){
        get(RetrofitManager.getSingleton().Apiservice().gradeList(schoolId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Grades, classes and subjects all parse into SchoolListBean, so one bean change
                // affects all three lists.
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
     * schoolId and gradeId are sent in this order. Both are Strings, so swapped arguments still
     * compile.
     */
    public void classList(String schoolId,String gradeId){
        get(RetrofitManager.getSingleton().Apiservice().classList(schoolId,gradeId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Classes reach the view through getClassList, separate from the grade and subject
                // callbacks.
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
     * Takes the same schoolId and gradeId as classList.
     */
    public void subjectList(String schoolId,String gradeId){
        get(RetrofitManager.getSingleton().Apiservice().subjectList(schoolId,gradeId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Subjects arrive as SchoolListBean through getSubjectList, the same shape as the
                // other two lists.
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
     * endpoint called. All three take schoolId and the grade info unchanged and report success
     * through succEdit, so the view cannot tell which one finished. The grade info is passed as an
     * already built string; it is not assembled or checked here.
     */
    public void teacherEditSchoolInfo(String schoolId,String gradeInfo){
        get(RetrofitManager.getSingleton().Apiservice().teacherEditSchoolInfo(schoolId,gradeInfo), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Only success is passed on, because the response text is not read.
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
     * This has the same flow as teacherEditSchoolInfo, sent to the masterEditSchoolInfo endpoint.
     */
    public void masterEditSchoolInfo(String schoolId,String gradeInfo){
        get(RetrofitManager.getSingleton().Apiservice().masterEditSchoolInfo(schoolId,gradeInfo), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // It reports through the shared succEdit callback, as the other two edit methods
                // do.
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
     * Same callback as teacherEditSchoolInfo, sent to gradeMasterEditSchoolInfo; the grade info is
     * the grade ids joined by commas.
     */
    public void gradeMasterEditSchoolInfo(String schoolId,String gradeIds){
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterEditSchoolInfo(schoolId,gradeIds), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The answer body is ignored, and succEdit is the only signal the view receives.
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
