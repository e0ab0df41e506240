/*
 * Feeds AddNewClassView with grade, class and subject lists and sends three kinds of info:
 * teacherAddInfo sends grade, class and subject ids, masterAddInfo sends grade and class, and
 * gradeMasterAddInfo sends grade alone. All six methods hand a RetrofitManager API call and an
 * anonymous BaseObserver to the inherited get(), and only OnSuccess does anything. The three
 * lookups parse the body into SchoolListBean with MGson, while the three submissions ignore the
 * body and just call a success method on the view. Completion, errors and failure codes reach no
 * view callback.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.AddNewClassView;

public class AddNewClassPresenter extends BasePresenter<AddNewClassView> {

    public AddNewClassPresenter(Context context) {
        super(context);
    }

    /**
     * Same request and parse as AddIdentityPresenter.gradeList, but delivered to AddNewClassView.
     */
    public void gradeList(String school_id) {
        get(RetrofitManager.getSingleton().Apiservice().gradeList(school_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // A malformed body makes fromJson throw before getGradeList is called.
                SchoolListBean gradeListBean = MGson.newGson().fromJson(data, SchoolListBean.class);
                view.getGradeList(gradeListBean);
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
     * Needs both school_id and grade_id; the result goes to getClassList as a SchoolListBean.
     */
    public void classList(String school_id, String grade_id) {
        get(RetrofitManager.getSingleton().Apiservice().classList(school_id, grade_id), new BaseObserver(context, false) {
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

    /**
     * Keyed like classList by school_id and grade_id, and parsed into the same SchoolListBean
     * type.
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
     * Sends grade_id, class_id and subject_id in one request. Success is signalled without parsing the body.
     */
    public void teacherAddInfo(String grade_id, String class_id, String subject_id) {
        get(RetrofitManager.getSingleton().Apiservice().teacherAddInfo(grade_id, class_id, subject_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // The body data is not read, so any payload the server returns is dropped.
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
     * Sends grade_id and class_id without a subject id.
     */
    public void masterAddInfo(String grade_id, String class_id) {
        get(RetrofitManager.getSingleton().Apiservice().masterAddInfo(grade_id, class_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Reuses succTeacherAddInfo, so the view gets the same callback for this request
                // as for teacherAddInfo and can't tell them apart by callback alone.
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
     * Takes only grade_id, with no class_id, and has its own success callback.
     */
    public void gradeMasterAddInfo(String grade_id) {
        get(RetrofitManager.getSingleton().Apiservice().gradeMasterAddInfo(grade_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Only this request calls succGradeMasterAddInfo.
                view.succGradeMasterAddInfo();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            // As in every method here, a failure code is received but not passed on to the view.
            @Override
            public void onFail(int code) {

            }
        });
    }

}
