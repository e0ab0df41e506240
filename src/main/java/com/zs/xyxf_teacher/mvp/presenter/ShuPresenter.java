/*
 * Loads statistics for a week or a month, each through its own endpoint on the RetrofitManager
 * singleton's service and the inherited get. Both answers are parsed with MGson into
 * StatisticsBean but go to different ShuView callbacks, so the view can tell which period
 * returned. The class keeps no fields, so both requests can be made in any order.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.StatisticsBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.ShuView;

public class ShuPresenter extends BasePresenter<ShuView> {
    public ShuPresenter(Context context) {
        super(context);
    }


    /**
     * week is sent exactly as given, and its format is whatever statisticsWeek expects, because
     * nothing here builds or checks it.
     */
    public void statisticsWeek(String week){
        get(RetrofitManager.getSingleton().Apiservice().statisticsWeek(week), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // A Gson from MGson.newGson() maps the raw text onto StatisticsBean before
                // getStatisticsWeek receives it.
                StatisticsBean bean = MGson.newGson().fromJson(result,StatisticsBean.class);
                view.getStatisticsWeek(bean);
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
     * This follows the same flow as statisticsWeek with the month string and the statisticsMonth
     * endpoint. The result arrives through getStatisticsMonth.
     */
    public void statisticsMonth(String month){
        get(RetrofitManager.getSingleton().Apiservice().statisticsMonth(month), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                StatisticsBean bean = MGson.newGson().fromJson(result,StatisticsBean.class);
                view.getStatisticsMonth(bean);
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
