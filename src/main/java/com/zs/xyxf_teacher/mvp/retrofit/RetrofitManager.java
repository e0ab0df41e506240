/*
 * Keeps one OkHttpClient whose interceptor reads the saved token on each request and adds it when
 * it is not empty. A token saved after login therefore applies to later calls without rebuilding
 * anything. The Retrofit service, built on that client with the RxJava2 call adapter, is cached
 * and rebuilt only when UrlConfig.baseUrl differs.
 */
package com.zs.xyxf_teacher.mvp.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.zs.xyxf_teacher.utils.AppManager;
import com.zs.xyxf_teacher.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Gives the Apiservice on UrlConfig.baseUrl. Every request carries the token kept by login as
 * the header "token".
 */
public class RetrofitManager {
    private static final RetrofitManager singleton = new RetrofitManager();

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        Context context = AppManager.getInstance().getContext();
        // Without a context the token counts as empty and the request goes out unchanged.
        String token = context == null ? "" : SPUtils.getParam(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }).build();
    private String baseUrl;
    private Apiservice apiservice;

    public static RetrofitManager getSingleton() {
        return singleton;
    }

    /**
     * Made anew whenever UrlConfig.baseUrl has changed since the last call.
     */
    public synchronized Apiservice Apiservice() {
        // On the first call baseUrl is null, so equals returns false and the service is built.
        // synchronized keeps two threads from building it at once.
        if (!UrlConfig.baseUrl.equals(baseUrl)) {
            baseUrl = UrlConfig.baseUrl;
            apiservice = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Apiservice.class);
        }
        return apiservice;
    }
}
