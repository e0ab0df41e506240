/*
 * Reads the current worker info and changes the role for ChangeIdentityView. workerInfo parses its
 * reply into WorkerInfoBean, while changeIdentity sends a role string and only signals success,
 * with no parsed reply. The view hears nothing on errors, failure codes or completion.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.ChangeIdentityView;

public class ChangeIdentityPresenter extends BasePresenter<ChangeIdentityView> {

    public ChangeIdentityPresenter(Context context) {
        super(context);
    }

    /**
     * Takes no arguments, so the request carries no id from this code.
     */
    public void workerInfo() {
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // Malformed JSON makes fromJson throw before getWorkerInfo is called.
                WorkerInfoBean workerInfoBean = MGson.newGson().fromJson(data, WorkerInfoBean.class);
                view.getWorkerInfo(workerInfoBean);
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
     * The role string is passed through unchecked, and any refresh of worker info after the change
     * is left to the caller.
     */
    public void changeIdentity(String role) {
        get(RetrofitManager.getSingleton().Apiservice().changeIdentity(role), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succChangeIdentity();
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
