// Stand-in for PictureSelector's PictureMimeType, which no registry here serves: the kind of
// media to pick (images only here).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
