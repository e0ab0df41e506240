package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.AddNewClassView;

/**
 * Same grade, class and subject lookups as AddIdentityPresenter, plus three submit calls. Failures
 * in any of them reach no view callback.
 */
public class AddNewClassPresenter extends BasePresenter<AddNewClassView> {

    public AddNewClassPresenter(Context context) {
        super(context);
    }

    public void gradeList(String identity) {
        get(RetrofitManager.getSingleton().Apiservice().gradeList(identity), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                SchoolListBean gradeListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getGradeList(gradeListBean);
            }

            @Override
            public void OnCompleted() {

            }

            // Errors and failure codes are dropped, so getGradeList runs only after a parsed
            // reply.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    public void classList(String grade_id, String identity) {
        get(RetrofitManager.getSingleton().Apiservice().classList(grade_id, identity), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                SchoolListBean classListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getClassList(classListBean);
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

    public void subjectList(String grade_id, String identity) {
        get(RetrofitManager.getSingleton().Apiservice().subjectList(grade_id, identity), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                SchoolListBean subjectListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getSubjectList(subjectListBean);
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
     * Sends id, name and identity in one request. Success is signalled without parsing the body.
     */
    public void teacherAddInfo(String id, String name, String identity) {
        get(RetrofitManager.getSingleton().Apiservice().teacherAddInfo(id, name, identity), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succTeacherAddInfo();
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
     * Reports success through succTeacherAddInfo, the same view callback teacherAddInfo uses. The
     * view cannot tell which of the two finished.
     */
    public void masterAddInfo(String grade_id, String identity) {
        get(RetrofitManager.getSingleton().Apiservice().masterAddInfo(grade_id, identity), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succTeacherAddInfo();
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
     * Takes only grade_id, with no identity, and has its own success callback.
     */
    public void gradeMasterAddInfo(String grade_id) {
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterAddInfo(grade_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succGradeMasterAddInfo();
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
