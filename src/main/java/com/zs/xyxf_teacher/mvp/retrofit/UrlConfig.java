/*
 * Holds mutable static strings for the server base address and the image host.
 */
package com.zs.xyxf_teacher.mvp.retrofit;

public class UrlConfig {

    //基础地址
    public static String baseUrl = "https://school-api.example/";
    public static String imgUrl = "http://images.example/";
    public static String type = "";
}
