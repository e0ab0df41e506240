/*
 * Loads jobs to examine and member info for CheckTaskView, and sends an examination result. Each
 * method wraps a RetrofitManager API call in the inherited get() with an anonymous BaseObserver.
 * goExamineJob and memberInfo parse their replies with MGson into GoExamineJobBean and
 * MemberInfoBean, while examineJob only signals success. Nothing here orders the two loads
 * relative to each other.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.GoExamineJobBean;
import com.zs.xyxf_teacher.bean.MemberInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.CheckTaskView;

public class CheckTaskPresenter extends BasePresenter<CheckTaskView> {

    public CheckTaskPresenter(Context context) {
        super(context);
    }

    /**
     * No arguments are sent, and the parsed GoExamineJobBean goes to getGoExamineJob as is.
     */
    public void goExamineJob() {
        get(RetrofitManager.getSingleton().Apiservice().goExamineJob(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                GoExamineJobBean bean = MGson.newGson().fromJson(data, GoExamineJobBean.class);
                view.getGoExamineJob(bean);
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
     * Calls the API's memberInfo, unlike ChangeIdentityPresenter, which reads workerInfo.
     */
    public void memberInfo() {
        get(RetrofitManager.getSingleton().Apiservice().memberInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                MemberInfoBean bean = MGson.newGson().fromJson(data, MemberInfoBean.class);
                view.getMemberInfo(bean);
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
     * Sends a job id and a state string unchanged; the reply body is ignored and the view only
     * gets succExamineJob.
     */
    public void examineJob(String id, String state) {
        get(RetrofitManager.getSingleton().Apiservice().examineJob(id, state), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succExamineJob();
            }

            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            // A failure code stops here, so the view is not told that examineJob failed.
            @Override
            public void onFail(int code) {

            }
        });
    }
}
