/*
 * Holds a version notice under data, made of a short title string and a longer content string.
 */
package com.zs.xyxf_teacher.bean;

public class StoreVersionsBean {

    /**
     * data : {"content":"温馨提示：为了满足学习需求，提升学生体验，我们的应用发布了版本的全新升级，希望能够让老师们使用版本升级之前更加的舒心的使用体验。","title":"1.0.1版本是1.0.0版本的升级（6月7日）"}
     */

    public StoreVersionsData data;

    /**
     * Inner class; both fields stay null until a value is assigned.
     */
    public class StoreVersionsData {
        /**
         * content : 温馨提示：为了满足学习需求，提升学生体验，我们的应用发布了版本的全新升级，希望能够让老师们使用版本升级之前更加的舒心的使用体验。
         * title : 1.0.1版本是1.0.0版本的升级（6月7日）
         */

        public String content;
        public String title;
    }
}
