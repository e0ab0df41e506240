package com.zs.xyxf_teacher.bean;

import java.util.List;

public class LookJobBean {

    public LookJobData data;

    public class LookJobData {

        public String id;//主键ID
        public String user_id;//学生ID
        public String user_name;//学生昵称
        public String plan_time;//时间
        public List<String> file_info;//图片
        public String subject_name;//科目名称
        public String subject_id;//科目Id
        /**
         * This job_type is an int code, while examineListBean.job_type is a type name string.
         */
        public int job_type;//是否提交作业 1：不用提交 2：选择是否提交,后台操作,不可点击 3：需要提交,后台操作, 可点击或不可点击
        /**
         * 提交作业 0：没作业 1：选不选作业 2：需要提交作业
         * 批改状态
         * 3：不批改，直接审核通过  判断不了是否有权限点击审批  先判断是否发起，不发起，是否是当老师
         * 4：发起批改 is_complete_examine 0：审批中 1：审批结束
         */
        public int is_submit_job;//该字段为公共的字段,根据job_type 判断,这里填这个值 都放入到作业中(job_type) 类型为与字段名
        public int is_check;//作业状态,学生端才用 0:暂无权限呢 1：提交完成 2:老师退回 3.老师点击作业未批改 4.老师点击作业待批改
        /**
         * While this is 0 the teacher cannot start another review, per the comment.
         */
        public int is_complete_examine;//是否审批完成 !!!布尔类型，0：未完成审核 1：完成审核  审核中老师不能发起下一次审核
        public int is_today_plan;//是否大于当天显示审批

        /**
         * Review history entries; their status codes 1 to 4 arrive as text.
         */
        public List<examineListBean> examine_list;
        public String content;//作业内容
    }

    public class examineListBean {

        public String type;//审核作业类型 跟job_type有区别
        public String job_type;//作业类型名称
        public String status;//1：处理中 2：通过 3：拒绝 4：退回
        public String name;//老师名称
        public String create_at;//时间
    }
}
