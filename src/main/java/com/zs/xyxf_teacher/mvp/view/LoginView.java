/*
 * Login callbacks: the login result as DataStringBean and WeChat OAuth data as WeChatOauthBean.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;

public interface LoginView extends BaseView {

    void loginSucc(DataStringBean dataStringBean);

    void getWeChatOauth(WeChatOauthBean weChatOauthBean);

}
