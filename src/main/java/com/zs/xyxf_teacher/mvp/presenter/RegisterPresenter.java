/*
 * Sends a phone number and an SMS code to the verifyPhoneSms endpoint through the inherited get.
 * The answer's text is not parsed, and on success RegisterView hears only succVerifyPhoneSms.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(Context context) {
        super(context);
    }

    /**
     * telephone and smsCode are passed through unchanged and in this order, with no format check
     * here.
     */
    public void verifyPhoneSms(String telephone,String smsCode){
        get(RetrofitManager.getSingleton().Apiservice().verifyPhoneSms(telephone,smsCode), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                view.succVerifyPhoneSms();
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
