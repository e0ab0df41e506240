/*
 * Loads one plan's detail and submits an examination result for a job on behalf of a LookTaskView.
 * Both methods hand a Retrofit call and a BaseObserver to the inherited get. planDetail parses its
 * response into LookJobBean for getLookJob, while examineJob only calls succExamineJob. The
 * completion, error and failure handlers are empty.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.LookJobBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.LookTaskView;

public class LookTaskPresenter extends BasePresenter<LookTaskView> {
    public LookTaskPresenter(Context context) {
        super(context);
    }

    public void planDetail(String planId) {
        get(RetrofitManager.getSingleton().Apiservice().planDetail(planId), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                // The request is keyed by planId, but the answer is parsed into LookJobBean.
                LookJobBean lookJobBean = MGson.newGson().fromJson(string, LookJobBean.class);
                view.getLookJob(lookJobBean);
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
     * jobId and result go to the endpoint in that order, both as Strings. The response body is
     * ignored, so the view learns only that the request succeeded.
     */
    public void examineJob(String jobId,String result) {
        get(RetrofitManager.getSingleton().Apiservice().examineJob(jobId, result), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                view.succExamineJob();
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
