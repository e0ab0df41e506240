/*
 * Holds a list of application records under data; each record carries a creation time, planned
 * dates, a subject, a payment type and a total.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class ApplyListBean {


    public List<ApplyListData> data;

    public class ApplyListData {

        public String create_at;//"2021-04-30 15:27:58"
        public List<String> plan_time;//[2021-04-30,2021-05-10]
        public String subject_name;//科目名称
        public int pay_type;//是 支付类型 1：支付宝 2：微信
        public String price_total;//是 金额
    }
}
