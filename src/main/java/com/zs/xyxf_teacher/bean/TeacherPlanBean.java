package com.zs.xyxf_teacher.bean;

import java.util.List;

public class TeacherPlanBean {


    /**
     * data : {"start_time":"4-12","end_time":"4-13","plan_list":[{"content":"老师讲课 讲的很好，娃子不爱听","job_type":"批改作业","plan_time":"04-09 00:00"},{"content":"老师讲课 讲的很好，娃子不爱听","job_type":"批改作业","plan_time":"04-14 00:00"}]}
     */

    public TeacherPlanData data;

    public class TeacherPlanData {
        /**
         * start_time : 4-12
         * end_time : 4-13
         * plan_list : [{"content":"老师讲课 讲的很好，娃子不爱听","job_type":"批改作业","plan_time":"04-09 00:00"},{"content":"老师讲课 讲的很好，娃子不爱听","job_type":"批改作业","plan_time":"04-14 00:00"}]
         */

        public String start_time;//日期
        public String end_time;//日期
        public List<planListBean> plan_list;
    }

    public class planListBean {
        /**
         * content : 老师讲课 讲的很好，娃子不爱听
         * job_type : 批改作业
         * plan_time : 04-09 00:00
         */
        public String plan_time;//日期
        public String job_type;//计划名称(计划类型)
        public String content;//计划内容
    }

}
