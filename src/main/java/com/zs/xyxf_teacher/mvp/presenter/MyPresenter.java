/*
 * Loads the worker info, unlinks WeChat and exchanges a WeChat authorization code, each through a
 * method on the service that RetrofitManager's singleton returns, with the answer handled by an
 * anonymous BaseObserver. workerInfo and untieWeChat hand their request to the inherited get.
 * weChatOauth subscribes by itself, running the call on the RxJava io scheduler and delivering
 * results on the Android main thread. On success, JSON text is parsed with MGson into a bean for
 * MyView, except for untieWeChat, which only signals. The class adds no fields, so the calls do
 * not depend on each other's order.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.MyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyPresenter extends BasePresenter<MyView> {
    /**
     * The context goes to BasePresenter and is the same one later given to each BaseObserver in
     * this class.
     */
    public MyPresenter(Context context) {
        super(context);
    }

    public void workerInfo(){
        get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The body arrives as raw text, and a Gson from MGson.newGson() maps it onto
                // WorkerInfoBean, which goes to the view as it is.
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

    public void untieWeChat(){
        get(RetrofitManager.getSingleton().Apiservice().untieWeChat(), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The response text is never read here; reaching OnSuccess is the only signal
                // passed on.
                view.succUntieWeChat();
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

    public void weChatOauth(String code){
        // Unlike the other two methods, this one bypasses get: subscribeOn(Schedulers.io()) keeps
        // the request off the main thread, and observeOn(AndroidSchedulers.mainThread()) lets
        // OnSuccess call the view on the main thread.
        RetrofitManager.getSingleton().Apiservice().weChatOauth(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The code argument was sent unchanged, and the parsed WeChatOauthBean reaches the
                // view through getWeChatOauth.
                WeChatOauthBean bean = MGson.newGson().fromJson(result,WeChatOauthBean.class);
                view.getWeChatOauth(bean);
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
