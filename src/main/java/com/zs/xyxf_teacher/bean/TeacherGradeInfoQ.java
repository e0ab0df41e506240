/*
 * Groups subject, grade and class ids as Strings, without names.
 */
package com.zs.xyxf_teacher.bean;

public class TeacherGradeInfoQ {

    public String subject_id;
    public String grade_id;
    public String class_id;
}
