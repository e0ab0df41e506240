package com.zs.xyxf_teacher.mvp.retrofit;

import java.io.File;

public interface DownloadListener {
    void onFinish(File file);

    /**
     * percent of the file written, bytes written and the total bytes (-1 when unknown).
     */
    void onProgress(int percent, long done, long total);

    void onFailed(String error);
}
