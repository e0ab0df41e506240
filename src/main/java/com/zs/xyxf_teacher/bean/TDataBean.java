/*
 * Groups subject, grade and class ids, all kept as Strings.
 */
package com.zs.xyxf_teacher.bean;

public class TDataBean {

    public String subject_id;//科目ID
    public String grade_id;//年级ID
    public String class_id;//班级id
}
