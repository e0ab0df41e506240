package com.zs.xyxf_teacher.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine given to PictureSelector. One shared instance.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
