/*
 * Wraps a single String result in data, with no other fields.
 */
package com.zs.xyxf_teacher.bean;

public class DataStringBean {

    /**
     * data : 登录token
     */
    public String data;
}
