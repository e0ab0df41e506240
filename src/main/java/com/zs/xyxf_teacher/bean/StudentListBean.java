/*
 * Lists students by id and name, each with an isSele selection flag.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class StudentListBean {

    public List<StudentListData> data;

    public class StudentListData {

        public String id;
        public String name;

        public boolean isSele;
    }
}
