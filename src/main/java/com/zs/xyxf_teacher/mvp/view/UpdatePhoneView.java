/*
 * Same two callbacks as UpdateLoginPwdView: the SMS send result and phone verification success.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SmsBean;

public interface UpdatePhoneView extends BaseView {

    void succSendSms(SmsBean smsBean);

    void succVerifyPhone();
}
