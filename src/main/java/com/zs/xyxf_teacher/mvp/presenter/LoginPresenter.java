/*
 * Performs login and the weChatOauth code exchange for a LoginView. Unlike most presenters here,
 * both methods subscribe to the Retrofit call themselves instead of using the inherited get. They
 * run the request on the io scheduler and observe on the Android main thread. Each success is
 * parsed into a bean and passed to one view callback, and the completion, error and failure
 * handlers are empty.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(Context context) {
        super(context);
    }

    /**
     * type, phone, password and verifyCode are forwarded in that order. All are Strings, so a
     * swapped pair still compiles and sends the wrong fields.
     */
    public void login(String type, String phone, String password, String verifyCode) {
        // This is the only BaseObserver in these presenters built with true as its second
        // argument; every other request passes false.
        RetrofitManager.getSingleton().Apiservice().login(type, phone,password,verifyCode).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, true) {
                    @Override
                    public void OnSuccess(String string) {
                        DataStringBean stringBean = MGson.newGson().fromJson(string, DataStringBean.class);
                        view.loginSucc(stringBean);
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

    public void weChatOauth(String code) {
        RetrofitManager.getSingleton().Apiservice().weChatOauth(code).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void OnSuccess(String string) {
                        WeChatOauthBean weChatOauthBean = MGson.newGson().fromJson(string, WeChatOauthBean.class);
                        view.getWeChatOauth(weChatOauthBean);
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
