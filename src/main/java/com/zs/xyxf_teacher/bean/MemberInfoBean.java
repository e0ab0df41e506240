/*
 * Holds a member's profile under data: name, avatar, openid, school, grade and class ids and
 * names, balance, counters, status codes and payout account details.
 */
package com.zs.xyxf_teacher.bean;

public class MemberInfoBean {

    public MemberInfoData data;

    public class MemberInfoData {

        public String name;
        public String decode_password;
        public String headimg;
        public String openid;
        public String school_id;
        public String school_name;
        public String grade_id;
        public String grade_name;
        public String class_name;
        public String class_id;
        /**
         * Integer count, while balance below is kept as a String.
         */
        public int today_examine_num;
        public String balance;
        public int job_library_num;//0未上传1全勤2请假
        public int check_status;//是否处于审核状态 0取消审核 1待审核 2已审核
        public String alipay_account;
        public String phone;
        public String true_name;//真实姓名
    }
}
