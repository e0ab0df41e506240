/*
 * Carries one String value in data and nothing else.
 */
package com.zs.xyxf_teacher.bean;

public class SmsBean {

    public String data;
}
