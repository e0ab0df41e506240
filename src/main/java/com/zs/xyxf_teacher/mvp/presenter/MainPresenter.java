/*
 * Fetches the worker info and store version data for a MainView. Each method passes a Retrofit
 * call from the RetrofitManager singleton, with a BaseObserver, to the inherited get. It parses a
 * successful response into WorkerInfoBean or StoreVersionsBean and hands it to one view method.
 * The completion, error and failure handlers are empty, so the view is called only on success.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.StoreVersionsBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(Context context) {
        super(context);
    }

    /**
     * Sends the same request and parses the same bean as DayCountPresenter.workerInfo, but
     * delivers the result through MainView.getWorkerInfo rather than getWorkInfo.
     */
    public void workerInfo() {
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                WorkerInfoBean workerInfoBean = MGson.newGson().fromJson(string, WorkerInfoBean.class);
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
     * system is forwarded to getStoreVersions unchanged, and nothing here checks or alters it.
     */
    public void getStoreVersions(String system) {
        get(RetrofitManager.getSingleton().Apiservice().getStoreVersions(system), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                StoreVersionsBean storeVersionsBean = MGson.newGson().fromJson(string, StoreVersionsBean.class);
                view.getStoreVersions(storeVersionsBean);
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
