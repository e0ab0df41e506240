/*
 * Runs two asynchronous steps in order. getSignedUrl fetches the URL through Retrofit on an io
 * thread and observes the result on the main thread. Its OnSuccess calls put, which sends the file
 * with OkHttp, whose callbacks run off the main thread. Each outcome reaches the AliyunUploadView
 * given to the constructor as either UploadSuccess or Uploaddefeated. put's callbacks reach the
 * main thread through mainHandler, matching what observeOn does for the first step.
 */
package com.zs.xyxf_teacher.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;

import java.io.File;
import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file: the server gives a signed upload URL, the file is PUT there, and the file's
 * URL (the signed URL without its query) goes to UploadSuccess, on the main thread.
 */
public class AliyunUploadFile {

    public interface AliyunUploadView {
        void UploadSuccess(String url);

        void Uploaddefeated(String error);
    }

    private final AliyunUploadView view;
    /**
     * Bound to the main looper, so OkHttp results reach the view on the UI thread just as the
     * Retrofit results do.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AliyunUploadFile(AliyunUploadView view) {
        this.view = view;
    }

    public void getSignedUrl(Context context, String path) {
        RetrofitManager.getSingleton().Apiservice().getSignedUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(context, false) {
                    @Override
                    public void OnSuccess(String result) {
                        // The data field of the reply holds the signed URL; path is passed on to
                        // put unchanged.
                        put(MGson.newGson().fromJson(result, DataStringBean.class).data, path);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        view.Uploaddefeated(e.getMessage());
                    }

                    @Override
                    public void onFail(int code) {
                        // A non-success answer reaches the view as text such as "code 500".
                        view.Uploaddefeated("code " + code);
                    }
                });
    }

    private void put(String signedUrl, String path) {
        // The request body is the file at path with no media type set.
        Request request = new Request.Builder().url(signedUrl).put(RequestBody.create(null, new File(path))).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> view.Uploaddefeated(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                // Cutting at the first '?' drops the signing query, so a URL of the form
                // base?query is reported as base; a URL with no '?' is reported whole.
                int end = signedUrl.indexOf('?');
                String url = end < 0 ? signedUrl : signedUrl.substring(0, end);
                mainHandler.post(() -> {
                    // Any 2xx status counts as success; any other status reaches the view as "HTTP
                    // " followed by the code.
                    if (response.isSuccessful()) {
                        view.UploadSuccess(url);
                    } else {
                        view.Uploaddefeated("HTTP " + response.code());
                    }
                });
            }
        });
    }
}
