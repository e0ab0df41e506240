/*
 * Wraps a single amount, kept as text in data, such as 100.98.
 */
package com.zs.xyxf_teacher.bean;

public class ApplyAmountBean {

    /**
     * data : 100.98
     */
    public String data;
}
