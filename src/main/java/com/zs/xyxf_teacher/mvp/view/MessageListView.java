/*
 * Declares one callback, which receives the list data as a NewListBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.NewListBean;

//消息activity
public interface MessageListView extends BaseView {

    void getNewList(NewListBean newListBean);

}
