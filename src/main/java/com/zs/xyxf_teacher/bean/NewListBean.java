package com.zs.xyxf_teacher.bean;

import java.util.List;

public class NewListBean {


    public List<NewListData> data;

    public class NewListData {

        /**
         * Has a value only after the payout succeeds, per its comment.
         */
        public String success_time;//打款时间(打款成功则有值)
        public String create_at;//申请时间
        public String content;
        public String amount;//金额
        public String withdrawal_type;//审核状态 0：申请中 1：拒绝 2：通过 3：退回
    }
}
