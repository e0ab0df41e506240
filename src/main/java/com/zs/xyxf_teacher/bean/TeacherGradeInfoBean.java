/*
 * Holds a subject, grade and class, each as an id and a name, plus four boolean flags that all
 * start false.
 */
package com.zs.xyxf_teacher.bean;

public class TeacherGradeInfoBean {


    public String subject_id;//科目ID
    public String subject_name;//科目名称
    public String grade_id;//年级ID
    public String grade_name;//年级名称
    public String class_id;//班级id
    public String class_name;//班级名称

    public boolean isGrade=false;
    public boolean isClass=false;
    public boolean isSubject=false;
    public boolean isOne=false;

}
