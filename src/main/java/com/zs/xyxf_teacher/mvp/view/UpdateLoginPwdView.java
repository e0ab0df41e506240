/*
 * Callbacks for the SmsBean returned from sending an SMS and for successful phone verification.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SmsBean;

public interface UpdateLoginPwdView extends BaseView {

    void succSendSms(SmsBean smsBean);

    void succVerifyPhone();
}
