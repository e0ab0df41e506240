/*
 * Fetches the grade, class and subject lists for choosing a class, through the RetrofitManager
 * singleton's service and the inherited get. All three answers are parsed with MGson into
 * SchoolListBean and sent to separate SeleClassView callbacks, so the view knows which list
 * arrived. gradeList needs only a school id, while classList and subjectList also take a grade id,
 * which this class neither keeps nor checks.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.SeleClassView;

public class SeleClassPresenter extends BasePresenter<SeleClassView> {
    public SeleClassPresenter(Context context) {
        super(context);
    }

    /**
     * schoolId is forwarded unchanged, and the grades come back through getGradeList.
     */
    public void gradeList(String schoolId){
        get(RetrofitManager.getSingleton().Apiservice().gradeList(schoolId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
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
     * schoolId and gradeId are sent in this order, and the parsed list reaches the view through
     * getClassList.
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
     * Takes the same schoolId and gradeId as classList.
     */
    public void subjectList(String schoolId,String gradeId){
        get(RetrofitManager.getSingleton().Apiservice().subjectList(schoolId,gradeId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Subjects share the SchoolListBean shape with grades and classes, so the view
                // receives the same type in getSubjectList.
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
}
