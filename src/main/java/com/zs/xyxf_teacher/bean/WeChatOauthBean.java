/*
 * Holds an OAuth result under data: a token plus user info carrying openid and avatar.
 */
package com.zs.xyxf_teacher.bean;

public class WeChatOauthBean {

    public WeChatOauthData data;

    public class WeChatOauthData {

        public String token;
        public UserInfoBean user_info;
    }

    public class UserInfoBean {

        public String openid;
        public String headimg;
    }
}
