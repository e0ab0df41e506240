package com.zs.xyxf_teacher.bean;

import java.util.List;

public class GoExamineJobBean {


    public GoExamineJobData data;

    public class GoExamineJobData {
        /**
         * id : 1
         * content :
         * file_info : []
         * subject_name : 语文
         * is_complete : 1
         */
        public String job_type;//类型名称
        public String id;//主键ID
        /**
         * file_info may arrive as an empty list, as the sample shows, so don't index it blindly.
         */
        public List<String> file_info;//图片资源
        public String subject_name;//科目
        public int is_complete;//是否完成了作业
        public String content;//作业内容
    }
}
