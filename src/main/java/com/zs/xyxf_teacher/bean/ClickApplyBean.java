/*
 * Models a response whose data gives today's applied-plan, total-plan and applicant counts, plus a
 * list of subjects. Each list entry carries time strings, a duration, a subject name and id, and
 * an apply price that the sample leaves empty for most subjects.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class ClickApplyBean {

    /**
     * data : {"today_apply_plan":4,"today_plan":5,"today_apply_people_num":1,"list":[{"time_info":["11-11"],"duration":"1","subject_name":"语文第二课第三课","subject_id":8,"subject_apply_price":""},{"time_info":["10-11","11-12"],"duration":"2","subject_name":"英语第","subject_id":9,"subject_apply_price":""},{"time_info":["11-33","11-32"],"duration":"³3","subject_name":"英语第","subject_id":10,"subject_apply_price":""},{"time_info":["11-23","11-43","11-42","11-12"],"duration":"4","subject_name":"语文第四课","subject_id":7,"subject_apply_price":"2"}]}
     */
    public ClickApplyData data;

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing ClickApplyBean; the
     * sample gives today_apply_plan 4 and today_plan 5.
     */
    public class ClickApplyData {
        /**
         * today_apply_plan : 4
         * today_plan : 5
         * today_apply_people_num : 1
         * list : [{"time_info":["11-11"],"duration":"1","subject_name":"语文第二课第三课","subject_id":8,"subject_apply_price":""},{"time_info":["10-11","11-12"],"duration":"2","subject_name":"英语第","subject_id":9,"subject_apply_price":""},{"time_info":["11-33","11-32"],"duration":"³3","subject_name":"英语第","subject_id":10,"subject_apply_price":""},{"time_info":["11-23","11-43","11-42","11-12"],"duration":"4","subject_name":"语文第四课","subject_id":7,"subject_apply_price":"2"}]
         */

        public int today_apply_plan;//今天申请的计划
        public int today_plan;//今天总计划
        public int today_apply_people_num;//今天申请的人 如果这里大于限制人数就不允许申请
        /**
         * One entry per subject; the sample has four, with time_info lists of one to four strings.
         */
        public List<ClickApplyList> list;
    }

    public class ClickApplyList {
        /**
         * time_info : ["11-11"]
         * duration : 1
         * subject_name : 语文第二课第三课
         * subject_id : 8
         * subject_apply_price :
         */

        public List<String> time_info;//时间列表
        public String duration;//申请计划时长（时）多少天
        public String subject_name;//课程
        /**
         * Held as text although the sample sends numbers such as 8, so any check on it compares
         * strings.
         */
        public String subject_id;//课程id
        /**
         * Empty string in the sample when no price is set; only subject_id 7 carries "2".
         */
        public String subject_apply_price;//申请计划的金额
    }
}
