/*
 * Loads one user's plans for one subject by calling the studentPlanList endpoint through the
 * inherited get. The answer text is parsed with MGson into StudentPlanListBean, which goes to
 * SubjectAllPlanView. The class keeps no state of its own between calls.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.StudentPlanListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.SubjectAllPlanView;

public class SubjectAllPlanPresenter extends BasePresenter<SubjectAllPlanView> {
    public SubjectAllPlanPresenter(Context context) {
        super(context);
    }

    /**
     * Despite the name, this calls studentPlanList. userId and subjectId pass through unchanged,
     * and the parsed StudentPlanListBean is handed to getPlanList.
     */
    public void planList(String userId,String subjectId){
        get(RetrofitManager.getSingleton().Apiservice().studentPlanList(userId,subjectId), new BaseObserver(context,false) {
            @Override
            public void OnSuccess(String result) {
                // The raw response is mapped onto StudentPlanListBean in one step, so a field
                // renamed on either side is not caught at compile time.
                StudentPlanListBean bean = MGson.newGson().fromJson(result,StudentPlanListBean.class);
                view.getPlanList(bean);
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
