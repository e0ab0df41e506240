/*
 * Holds a list of payment records under data, each with a time, an amount string and a type label.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class PaymentListBean {

    /**
     * data : [{"create_at":"2021-04-30 09:07:13","amount":"+12.00","type":"作业审核收入"},{"create_at":"2021-04-30 08:00:00","amount":"1.00","type":"提现金额"},{"create_at":"2021-04-30 09:07:13","amount":"1.00","type":"提现成功退回"}]
     */

    public List<PaymentListData> data;

    public class PaymentListData {
        /**
         * amount : +12.00
         * type : 作业审核收入
         */

        public String create_at;//时间
        /**
         * Text that may carry a sign, as in +12.00; the sample's other entries have none.
         */
        public String amount;//金额
        public String type;
    }
}
