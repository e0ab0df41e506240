/*
 * Holds a list of PlanListBean.PlanListData plan entries directly under data.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class StudentPlanListBean {
    public List<PlanListBean.PlanListData> data;
}
