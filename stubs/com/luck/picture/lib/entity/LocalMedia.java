// Stand-in for PictureSelector's LocalMedia, which no registry here serves: one picked picture.
// Nothing is compressed or cropped here, so only the real path (a file in the cache) is set.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public String getRealPath() {
        return realPath;
    }
}
