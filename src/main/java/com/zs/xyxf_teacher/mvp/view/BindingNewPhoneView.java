/*
 * Callbacks for binding a new phone: the SmsBean from sending an SMS, and an edit confirmation.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.SmsBean;

public interface BindingNewPhoneView extends BaseView {

    void succEditMemberInfo();

    void succSendSms(SmsBean smsBean);
}
