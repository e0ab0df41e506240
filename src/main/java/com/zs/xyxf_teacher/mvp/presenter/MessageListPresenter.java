/*
 * Requests one page from the newList endpoint through the inherited get for a MessageListView and
 * passes the parsed NewListBean to getNewList. Only success reaches the view, because the other
 * handlers are empty.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.bean.NewListBean;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.MessageListView;

public class MessageListPresenter extends BasePresenter<MessageListView> {
    public MessageListPresenter(Context context) {
        super(context);
    }

    /**
     * pageIndex, pageSize and type are sent unchanged with no range check here. For example,
     * newList(2, 20, t) asks for index 2 with size 20. The class keeps no page counter, so the
     * caller supplies the paging state.
     */
    public void newList(int pageIndex, int pageSize, int type) {
        get(RetrofitManager.getSingleton().Apiservice().newList(pageIndex, pageSize, type), new BaseObserver(context, false) {
            @Override
            public void OnSuccess(String string) {
                NewListBean newListBean = MGson.newGson().fromJson(string, NewListBean.class);
                view.getNewList(newListBean);
            }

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
