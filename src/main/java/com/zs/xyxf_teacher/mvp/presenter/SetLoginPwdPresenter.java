/*
 * Submits a registration by passing ten strings in a single call to the register endpoint through
 * the inherited get. The answer text is not read, and on success SetLoginPwdView is told only
 * through succRegisterPhone.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.SetLoginPwdView;

public class SetLoginPwdPresenter extends BasePresenter<SetLoginPwdView> {
    public SetLoginPwdPresenter(Context context) {
        super(context);
    }

    /**
     * The arguments are forwarded in exactly the order the service method lists them. All ten are
     * Strings, so swapping two at a call site still compiles but sends the wrong fields. password
     * and confirmPassword both go to the server, and no comparison of them happens here.
     */
    public void register(String type,
                         String phone,
                         String name,
                         String schoolId,
                         String teacherGradeInfo,
                         String masterGradeInfo,
                         String password,
                         String confirmPassword,
                         String openid,
                         String headimg){
        get(RetrofitManager.getSingleton().Apiservice()
                .register(type,phone,name,schoolId,teacherGradeInfo,masterGradeInfo,password,confirmPassword,openid,headimg)
                , new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Reaching OnSuccess is the whole result, since the registration response body is
                // never parsed.
                view.succRegisterPhone();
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
