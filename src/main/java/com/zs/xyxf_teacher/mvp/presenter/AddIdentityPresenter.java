/*
 * Loads grade, class and subject lists for AddIdentityView and submits a new identity. Each method
 * builds a call on RetrofitManager's singleton API service and hands it, with an anonymous
 * BaseObserver, to the inherited get(). Only OnSuccess does work: it turns the body string into a
 * bean with MGson and passes it to the view. Class and subject lookups take a grade_id besides
 * school_id, so the caller needs a grade id before making them.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.AddIdentityView;

public class AddIdentityPresenter extends BasePresenter<AddIdentityView> {

    /**
     * Passes the context up to BasePresenter; the observers below read it back as the inherited
     * context field.
     */
    public AddIdentityPresenter(Context context) {
        super(context);
    }

    /**
     * Grades need only school_id. The reply is parsed as SchoolListBean, the same shape used for
     * classes and subjects.
     */
    public void gradeList(String school_id) {
        get(RetrofitManager.getSingleton().Apiservice().gradeList(school_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // MGson.newGson() is called on every reply, and malformed JSON makes fromJson
                // throw here, so the view is not called.
                SchoolListBean gradeListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getGradeList(gradeListBean);
            }

            @Override
            public void OnCompleted() {

            }

            // Empty, as are OnCompleted and onFail, so on a network error or failure code the view
            // gets no callback from this request.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }

    /**
     * Classes need grade_id as well as school_id. The reply uses the same SchoolListBean shape as
     * the grade list.
     */
    public void classList(String school_id, String grade_id) {
        get(RetrofitManager.getSingleton().Apiservice().classList(school_id, grade_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                SchoolListBean classListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                // Nothing here inspects the bean before getClassList receives it.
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

    /**
     * Subjects are also keyed by school_id and grade_id, and are parsed as SchoolListBean.
     */
    public void subjectList(String school_id, String grade_id) {
        get(RetrofitManager.getSingleton().Apiservice().subjectList(school_id, grade_id), new BaseObserver(context, false) {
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
     * Passes type_id and both info strings through unchanged; the success body is ignored and only
     * succAddIdentity reaches the view.
     */
    public void addIdentity(String type_id, String teacher_grade_info, String master_grade_info) {
        get(RetrofitManager.getSingleton().Apiservice().addIdentity(type_id, teacher_grade_info, master_grade_info), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succAddIdentity();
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
