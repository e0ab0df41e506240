/*
 * Drives code-based login for a LoginCodeView. sendSms requests a code for a mobile number, login
 * sends the login request, and weChatOauth sends a code to the weChatOauth endpoint. Each method
 * parses its response into SmsBean, DataStringBean or WeChatOauthBean and passes it to one view
 * callback. sendSms and login go through the inherited get, while weChatOauth subscribes to its
 * call itself. Only success reaches the view, because the other handlers are empty.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.LoginCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginCodePresenter extends BasePresenter<LoginCodeView> {
    public LoginCodePresenter(Context context) {
        super(context);
    }

    public void sendSms(String mobile) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(mobile), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                SmsBean smsBean = MGson.newGson().fromJson(string, SmsBean.class);
                view.succSendSms(smsBean);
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
     * Uses the same login endpoint as LoginPresenter, with the SMS code as verifyCode.
     */
    public void login(String type, String phone, String password, String verifyCode) {
        get(RetrofitManager.getSingleton().Apiservice().login(type, phone, password, verifyCode), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                // This is the same DataStringBean that LoginPresenter.login produces, but here it
                // reaches the view through succLogin rather than loginSucc.
                DataStringBean stringBean = MGson.newGson().fromJson(string, DataStringBean.class);
                view.succLogin(stringBean);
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
     * Matches LoginPresenter.weChatOauth line for line. The call is subscribed here directly
     * rather than through get. subscribeOn(Schedulers.io()) runs the request off the main thread,
     * and observeOn(AndroidSchedulers.mainThread()) delivers OnSuccess on the main thread, where
     * touching the view is allowed.
     */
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
