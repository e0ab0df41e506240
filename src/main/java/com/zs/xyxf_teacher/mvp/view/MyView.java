/*
 * Callbacks for WeChat OAuth data, a no-payload signal that unbinding WeChat succeeded, and worker
 * info as WorkerInfoBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;

public interface MyView extends BaseView {

    void getWeChatOauth(WeChatOauthBean weChatOauthBean);

    void succUntieWeChat();

    void getWorkerInfo(WorkerInfoBean workerInfoBean);
}
