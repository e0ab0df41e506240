/*
 * Changes the login password and requests SMS codes through the RetrofitManager singleton's
 * service and the inherited get. sendSms parses its answer with MGson into SmsBean for
 * succSendSms. The other call reports only success. The two requests are independent here, and
 * nothing links the SmsBean to the smsCode later passed in.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.UpdateLoginPwdView;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdView> {
    public UpdateLoginPwdPresenter(Context context) {
        super(context);
    }

    /**
     * The call goes to updateLoginPassword despite the method's name, sending password,
     * confirmPassword, phone and smsCode in that order. Success reaches the view as
     * succVerifyPhone.
     */
    public void verifyPhone(String password,String confirmPassword,String phone,String smsCode){
        get(RetrofitManager.getSingleton().Apiservice().updateLoginPassword(password,confirmPassword,phone,smsCode), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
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


    /**
     * phone is sent unchanged, and whatever the server returns is handed to the view as an
     * SmsBean.
     */
    public void sendSms(String phone){
        get(RetrofitManager.getSingleton().Apiservice().sendSms(phone), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // This is the only call in the class that parses a body. A Gson from
                // MGson.newGson() builds the SmsBean.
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
}
