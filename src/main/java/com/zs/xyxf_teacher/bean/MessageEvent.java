/*
 * Holds two independent String codes; either may stay null.
 */
package com.zs.xyxf_teacher.bean;

public class MessageEvent {
    public String code;//切换页面
    public String code1;//刷新页面数据
}
