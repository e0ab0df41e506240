package com.zs.xyxf_teacher.bean;

import java.util.List;

public class WorkerInfoBean {

    public WorkerInfoData data;

    public class WorkerInfoData {
        public String school_name;//学校名称
        public String name;//真实姓名
        public String phone;//电话
        public String headimg;//头像
        public String decode_password;//解密前密码
        public String openid;//唯一标识
        public String school_id;//学校唯一ID
        /**
         * type is text; its comment says it counts the teacher's roles.
         */
        public String type;//此老师有几个身份

        /**
         * class_info1 : 报告概括
         * grade_name : 初中
         * subject_name : 数学
         * grade_id : 8
         * class_info : [{"class_id":4,"class_name":"报告概括"}]
         * subject_id : 3
         */

        public List<TeacherGradeInfo> teacher_grade_info;

        public List<TeacherGradeInfo> master_grade_info;//主带班级
        public List<TeacherGradeInfo> grade_master_grade_info;//科目组组长
        public List<HaveType> have_type;
    }

    /**
     * Static, so it is built without a WorkerInfoData instance; three role lists share this type.
     */
    public static class TeacherGradeInfo {
        /**
         * grade_name : 初中
         * subject_name : 数学
         * grade_id : 8
         * class_info : [{"class_id":4,"class_name":"报告概括"}]
         * subject_id : 3
         */
        public String class_info1;
        public String grade_name;
        public String subject_name;
        public String grade_id;
        /**
         * One grade and subject pair may list several classes, each with its own isSele flag.
         */
        public List<ClassInfo> class_info;
        public String subject_id;
        public boolean isSele;
    }

    public static class ClassInfo {
        /**
         * class_id : 4
         * class_name : 报告概括
         */
        public String class_id;
        public String class_name;
        public boolean isSele;
    }

    public class HaveType {

        public String id;//唯一id
        public String name;
    }
}
