/*
 * Holds one day's figures under data in four labelled groups: class, grade group, personal and
 * total. Each group has three ints for unfinished, completed and all.
 */
package com.zs.xyxf_teacher.bean;

public class TeacherStatisticsDayBean {

    public TeacherStatisticsDayData data;

    public class TeacherStatisticsDayData {
        /**
         * 班级的数据
         */
        public int class_unfinished_num;
        public int class_completed_num;
        public int class_all_num;
        /**
         * 备课组数据
         */
        public int grade_unfinished_num;
        public int grade_completed_num;
        public int grade_all_num;
        /**
         * 个人数据
         */
        public int user_unfinished_num;
        public int user_completed_num;
        public int user_all_num;
        /**
         * 合计数据
         */
        public int unfinished_num;
        public int completed_num;
        public int all_num;

    }
}
