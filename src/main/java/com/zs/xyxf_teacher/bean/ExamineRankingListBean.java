/*
 * Holds a ranking list under data, one entry per person with name, school, grade, an integer rank
 * and an integer num.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class ExamineRankingListBean {

    public List<ExamineRankingListData> data;

    public class ExamineRankingListData {

        public String name;//姓名
        public String school_name;//学校名称
        public String grade_name;//年级
        public int rank;//排名
        public int num;//金额
    }
}
