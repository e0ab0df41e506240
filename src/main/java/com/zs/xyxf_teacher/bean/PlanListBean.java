/*
 * Models a plan list response: data holds unfinished and completed counts plus a list of plan
 * entries, each naming a student, subject, job type, award and submission flags, review state,
 * refund amount and content. StudentPlanListBean reuses the entry type as its own list payload.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class PlanListBean {

    /**
     * data : {"unfinished_num":2,"accomplish_num":1,"plan_list":[{"id":1,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":0,"is_submit_job":1,"is_complete_examine":1},{"id":2,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":0,"is_submit_job":3,"is_complete_examine":1},{"id":3,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":1,"is_submit_job":3,"is_complete_examine":0},{"id":4,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":1,"is_submit_job":3,"is_complete_examine":1}]}
     */

    public PlanListBeanData data;

    /**
     * Inner class tied to an enclosing PlanListBean; the sample gives unfinished_num 2 and
     * accomplish_num 1 beside four plan entries.
     */
    public class PlanListBeanData {
        /**
         * unfinished_num : 2
         * accomplish_num : 1
         * plan_list : [{"id":1,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":0,"is_submit_job":1,"is_complete_examine":1},{"id":2,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":0,"is_submit_job":3,"is_complete_examine":1},{"id":3,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":1,"is_submit_job":3,"is_complete_examine":0},{"id":4,"user_name":"太阳","subject_name":"语文/第一课","job_type":"背诵5首古诗","is_award":1,"is_submit_job":3,"is_complete_examine":1}]
         */

        public int unfinished_num;//未完成数量
        public int accomplish_num;//完成数量
        public List<PlanListData> plan_list;
    }

    /**
     * Inner (non-static) class; a list of it is also the payload of StudentPlanListBean, so
     * changing a field here changes both responses.
     */
    public class PlanListData {
        /**
         * id : 1
         * user_name : 太阳
         * subject_name : 语文/第一课
         * job_type : 背诵5首古诗
         * is_award : 0
         * is_submit_job : 1
         * is_complete_examine : 1
         */

        public String id;//主键ID
        public String user_name;//学生昵称
        public String subject_name;//科目名称
        public String job_type;//作业类型 模板作业后台写入的时候填进去,也可以后台选择
        /**
         * The flag fields are Strings although the sample sends numbers, so checks compare text
         * such as "1" rather than the int 1.
         */
        public String is_award;//是否奖励
        public String is_submit_job;//是否提交作业 1：不用提交 2：选择是否提交,后台操作,不可点击 3：需要提交,后台操作, 可点击或不可点击
        /**
         * In the sample only entry 3 has is_complete_examine 0; the other three have 1.
         */
        public String is_complete_examine;//是否审批完成 !!!布尔类型，0：未完成审核 1：完成审核  审核中老师不能发起下一次审核
        public String refund_amount;//奖励金额
        public String content;//详情
    }
}
