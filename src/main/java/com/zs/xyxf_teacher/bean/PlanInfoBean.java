/*
 * Groups a plan time, its content and its job type as Strings.
 */
package com.zs.xyxf_teacher.bean;

public class PlanInfoBean {
    public String plan_time;
    public String content;
    public String job_type;
}
