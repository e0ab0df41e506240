/*
 * Reads the worker info and sends edits to it, both through the RetrofitManager singleton's
 * service and the inherited get. workerInfo parses its answer with MGson into WorkerInfoBean for
 * getWorkerInfo. editWorkerInfo reports only success through succEditMemberInfo, so the view gets
 * no updated bean from it.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.UpdateInfoView;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoView> {
    public UpdateInfoPresenter(Context context) {
        super(context);
    }

    /**
     * This makes the same request and parse as MyPresenter.workerInfo but reports to
     * UpdateInfoView.
     */
    public void workerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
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
     * type, headimg, name, phone and code are forwarded unchanged in this order. Inside the
     * observer, onFail's int code parameter hides this method's String code.
     */
    public void editWorkerInfo(String type,
                               String headimg,
                               String name,
                               String phone,
                               String code){
        get(RetrofitManager.getSingleton().Apiservice().editWorkerInfo(type,headimg,name,phone,code), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The response text is not read, so a view that wants the saved values has to call
                // workerInfo again.
                view.succEditMemberInfo();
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
