/*
 * Sends a complaint, made of question, images and suggest strings, to the submitComplain endpoint
 * through the inherited get on behalf of a FeedBackView. A success only triggers
 * succSubmitComplain, and the response body is never read.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.FeedBackView;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(Context context) {
        super(context);
    }

    public void submitComplain(String question, String images, String suggest) {
        get(RetrofitManager.getSingleton().Apiservice().submitComplain(question, images, suggest), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                view.succSubmitComplain();
            }

            // Completion, error and failure handlers are empty, so the view is told only when the
            // complaint succeeds.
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
