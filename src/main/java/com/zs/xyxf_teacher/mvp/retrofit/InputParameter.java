/*
 * Carries one download request for DownloadUtil, which reads these package-private fields
 * directly. The Builder takes the three strings up front and callbackOnUiThread optionally. Left
 * unset, callbackOnUiThread is false, so listener calls run on OkHttp's thread. The two URL parts
 * are joined by plain concatenation, so any slash between them must be in one of them.
 */
package com.zs.xyxf_teacher.mvp.retrofit;

/**
 * What DownloadUtil fetches: baseUrl + relativePath, written to destPath.
 */
public class InputParameter {
    final String baseUrl;
    final String relativePath;
    final String destPath;
    final boolean callbackOnUiThread;

    private InputParameter(Builder builder) {
        baseUrl = builder.baseUrl;
        relativePath = builder.relativePath;
        destPath = builder.destPath;
        callbackOnUiThread = builder.callbackOnUiThread;
    }

    public static class Builder {
        private final String baseUrl;
        private final String relativePath;
        private final String destPath;
        private boolean callbackOnUiThread;

        public Builder(String baseUrl, String relativePath, String destPath) {
            this.baseUrl = baseUrl;
            this.relativePath = relativePath;
            this.destPath = destPath;
        }

        public Builder setCallbackOnUiThread(boolean callbackOnUiThread) {
            this.callbackOnUiThread = callbackOnUiThread;
            return this;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }
    }
}
