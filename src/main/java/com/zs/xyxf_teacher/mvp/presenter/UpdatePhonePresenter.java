/*
 * Requests an SMS code for a phone number and then verifies a phone with a code, both through the
 * RetrofitManager singleton's service and the inherited get. sendSms parses its answer with MGson
 * into SmsBean for succSendSms. verifyPhone reports only success through succVerifyPhone. No state
 * is kept between the two calls, so pairing the code with the number is left to the caller.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.UpdatePhoneView;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {
    public UpdatePhonePresenter(Context context) {
        super(context);
    }

    /**
     * The request and parsing match UpdateLoginPwdPresenter.sendSms, with the result going to
     * UpdatePhoneView.
     */
    public void sendSms(String phone){
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                SmsBean bean = MGson.newGson().fromJson(result,SmsBean.class);
                view.succSendSms(bean);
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
     * phone and sendCode go unchanged to the verifyPhone endpoint. Unlike the password screen,
     * this really calls verifyPhone.
     */
    public void verifyPhone(String phone,String sendCode){
        get(RetrofitManager.getSingleton().Apiservice().verifyPhone(phone,sendCode), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The response body is ignored, and only the fact of success reaches the view.
                view.succVerifyPhone();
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
