/*
 * Login callbacks: the login result as DataStringBean, WeChat OAuth data as WeChatOauthBean, and
 * the SmsBean returned after sending an SMS.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;

public interface LoginCodeView extends BaseView {

    void succLogin(DataStringBean dataStringBean);

    void getWeChatOauth(WeChatOauthBean weChatOauthBean);

    void succSendSms(SmsBean smsBean);
}
