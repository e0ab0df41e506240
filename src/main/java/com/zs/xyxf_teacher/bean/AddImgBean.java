/*
 * Pairs an image URL with an isOne flag that starts false.
 */
package com.zs.xyxf_teacher.bean;

public class AddImgBean {
    public boolean isOne=false;
    public String img_url;
}
