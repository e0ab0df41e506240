/*
 * Signals a successful member-info edit and delivers worker info as WorkerInfoBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface UpdateInfoView extends BaseView {

    void succEditMemberInfo();

    void getWorkerInfo(WorkerInfoBean workerInfoBean);
}
