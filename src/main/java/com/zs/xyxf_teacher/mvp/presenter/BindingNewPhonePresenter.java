/*
 * Sends an SMS request for a phone number and submits edited profile fields for
 * BindingNewPhoneView. sendSms parses its reply into SmsBean for the view, while editMemberInfo
 * ignores the reply body and only signals success. Neither method checks that the other has run,
 * so any order between them is left to the caller.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.BindingNewPhoneView;

public class BindingNewPhonePresenter extends BasePresenter<BindingNewPhoneView> {

    public BindingNewPhonePresenter(Context context) {
        super(context);
    }

    /**
     * Calls the API's editWorkerInfo, passing type, headimg, name, phone and code unchanged in
     * that order.
     */
    public void editMemberInfo(String type, String headimg, String name, String phone, String code) {
        get(RetrofitManager.getSingleton().Apiservice().editWorkerInfo(type, headimg, name, phone, code), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                view.succEditMemberInfo();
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

    public void sendSms(String phone) {
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String data) {
                // The SmsBean is handed over as parsed; nothing here reads its fields.
                SmsBean sms = MGson.newGson().fromJson(data, SmsBean.class);
                view.succSendSms(sms);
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
