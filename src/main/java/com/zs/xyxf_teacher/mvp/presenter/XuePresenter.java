/*
 * Loads subject lists, the signed-in worker's info, and the plan list for a date, grade, class and
 * subject, and pushes each parsed bean to the attached XueView. Each method builds its request
 * from RetrofitManager's singleton Apiservice and hands it, with a BaseObserver that shows no
 * loading dialog, to the inherited get. Only on code 1 does it parse the JSON with Gson and call
 * the view. Failures reach empty handlers, so the view learns nothing beyond BaseObserver's toast.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.PlanListBean;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.XueView;

public class XuePresenter extends BasePresenter<XueView> {

    public XuePresenter(Context context) {
        super(context);
    }

    /**
     * Subjects of one school and grade, via a form POST to api/Login/subject_list. The result goes
     * to the same getSubjectList as the no-argument overload, so the view cannot tell which
     * request answered.
     */
    public void subjectList(String school_id,String grade_id){
        get(RetrofitManager.getSingleton().Apiservice().subjectList( school_id,grade_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getSubjectList(bean);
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
     * Same request as WeekCountPresenter.workerInfo, delivered here through getWorkerInfo.
     */
    public void workerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                WorkerInfoBean bean = MGson.newGson().fromJson(result,WorkerInfoBean.class);
                view.getWorkerInfo(bean);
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
     * The four values go out as form fields of a POST, and the response is parsed into
     * PlanListBean.
     */
    public void planList(String plan_time,String grade_id,String class_id,String subject_id){
        get(RetrofitManager.getSingleton().Apiservice().planList(plan_time, grade_id,class_id,subject_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                PlanListBean bean = MGson.newGson().fromJson(result,PlanListBean.class);
                view.getPlanList(bean);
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
     * Requests api/Plan/subject_list with no parameters. The reply is read into SchoolListBean
     * exactly like the two-argument overload's reply.
     */
    public void subjectList(){
        get(RetrofitManager.getSingleton().Apiservice().subject_list(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getSubjectList(bean);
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
