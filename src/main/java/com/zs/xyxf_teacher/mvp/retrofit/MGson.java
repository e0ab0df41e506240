package com.zs.xyxf_teacher.mvp.retrofit;

import com.google.gson.Gson;

/**
 * The Gson that parses the replies into beans and writes the JSON fields.
 */
public class MGson {
    public static Gson newGson() {
        return new Gson();
    }
}
