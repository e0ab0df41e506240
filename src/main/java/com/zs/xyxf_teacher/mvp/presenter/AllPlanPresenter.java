/*
 * Both methods send a RetrofitManager API call through the inherited get() with an anonymous
 * BaseObserver. The success handler parses the reply with MGson into a bean for AllPlanView.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.PlanListBean;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.AllPlanView;

/**
 * Lists subjects and a day's plans for AllPlanView. Errors and failure codes reach no callback.
 */
public class AllPlanPresenter extends BasePresenter<AllPlanView> {

    /**
     * Hands the context to BasePresenter, where the observers below pick it up.
     */
    public AllPlanPresenter(Context context) {
        super(context);
    }

    /**
     * Unlike the subjectList methods in the other presenters, this one takes no school or grade
     * and calls subject_list.
     */
    public void subjectList() {
        get(RetrofitManager.getSingleton().Apiservice().subject_list(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Parsed as SchoolListBean, the same type the other presenters use for their
                // school- and grade-keyed subject lists.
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
     * Only plan_time and subject_id come from the caller; the API's two middle arguments are
     * always sent as empty strings.
     */
    public void planList(String plan_time, String subject_id) {
        get(RetrofitManager.getSingleton().Apiservice().planList(plan_time, "", "", subject_id), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String result) {
                // The result parameter holds the raw JSON; malformed text makes fromJson throw
                // before getPlanList runs.
                PlanListBean bean = MGson.newGson().fromJson(result, PlanListBean.class);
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

}
