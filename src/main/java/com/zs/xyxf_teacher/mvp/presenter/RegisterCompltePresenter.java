/*
 * Fetches the three lists a registration form picks from: schools for a province, city and county,
 * grades for a school, and classes for a school and grade. Each method builds its request from the
 * RetrofitManager singleton's service and hands it to the inherited get along with a BaseObserver.
 * On success the text is parsed into a SchoolListBean, the same bean type for all three lists, and
 * passed to the matching RegisterComplteView method. The parameters chain the lists, since
 * gradeList takes a school id and classList a school id plus a grade id, but this class neither
 * stores nor checks any of them.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.RegisterComplteView;

public class RegisterCompltePresenter extends BasePresenter<RegisterComplteView> {
    public RegisterCompltePresenter(Context context) {
        super(context);
    }

    /**
     * province, city and county go to the server as given strings. Nothing is checked or
     * converted here.
     */
    public void schoolList(String province,String city,String county){
        get(RetrofitManager.getSingleton().Apiservice().schoolList(province,city,county), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // Schools, grades and classes are all read into SchoolListBean, so a change to
                // that bean changes all three lists at once.
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getSchoolList(bean);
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
     * schoolId goes to the server unchanged, and the parsed list reaches the view through
     * getGradeList rather than getSchoolList.
     */
    public void gradeList(String schoolId){
        get(RetrofitManager.getSingleton().Apiservice().gradeList(schoolId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getGradeList(bean);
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
     * Both ids are sent unchanged and in this order, and swapping them still compiles because both
     * are Strings. The result arrives through getClassList.
     */
    public void classList(String schoolId,String gradeId){
        get(RetrofitManager.getSingleton().Apiservice().classList(schoolId,gradeId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                SchoolListBean bean = MGson.newGson().fromJson(result,SchoolListBean.class);
                view.getClassList(bean);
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
