/*
 * Holds a list of schools under data whose entries can be shown in a wheel picker and marked
 * selected through isSele.
 */
package com.zs.xyxf_teacher.bean;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.List;

public class SchoolListBean {

    /**
     * data : [{"id":"1","name":"太阳学校"},{"id":"1","name":"太阳学校"},{"id":"1","name":"太阳学校"},{"id":"1","name":"太阳学校"}]
     */

    public List<SchoolListData> data;

    public static class SchoolListData implements IWheelEntity {
        /**
         * id : 1
         * name : 太阳学校
         */

        public boolean isSele=false;
        public String id;
        public String name;

        /**
         * Supplies the wheel's display text by returning name, which is null when the response
         * left it out.
         */
        @Override
        public String getWheelText() {
            return name;
        }
    }
}
