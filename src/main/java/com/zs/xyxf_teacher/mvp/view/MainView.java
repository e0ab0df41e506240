/*
 * Main screen callbacks delivering worker info as WorkerInfoBean and store version data as
 * StoreVersionsBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.StoreVersionsBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface MainView extends BaseView {

    void getWorkerInfo(WorkerInfoBean workerInfoBean);

    void getStoreVersions(StoreVersionsBean storeVersionsBean);
}
