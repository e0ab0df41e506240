/*
 * Pairs a grade_id with a class_id, both kept as Strings.
 */
package com.zs.xyxf_teacher.bean;

public class MasterGradeInfoQ {

    public String grade_id;
    public String class_id;
}
