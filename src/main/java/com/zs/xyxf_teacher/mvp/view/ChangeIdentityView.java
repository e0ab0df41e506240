/*
 * Signals a completed identity change with no payload and delivers worker info as WorkerInfoBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface ChangeIdentityView extends BaseView {

    void succChangeIdentity();

    void getWorkerInfo(WorkerInfoBean workerInfoBean);
}
