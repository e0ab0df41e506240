/*
 * Fetches baseUrl plus relativePath with one shared OkHttpClient and streams the body into
 * destPath, all on OkHttp's callback thread. report routes each listener call either straight
 * through on that thread or, when callbackOnUiThread is set, onto the main looper. Progress calls
 * come only when the whole-number percent changes. A single onFinish follows once the file is
 * closed; a network error, a non-2xx reply or an I/O error instead ends in onFailed.
 */
package com.zs.xyxf_teacher.mvp.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background, reporting progress in percent, then the file or the error;
 * on the main thread when the parameter asks for it.
 */
public class DownloadUtil {
    private static final DownloadUtil instance = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        return instance;
    }

    public void downloadFile(InputParameter param, DownloadListener listener) {
        Request request = new Request.Builder().url(param.baseUrl + param.relativePath).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(param, () -> listener.onFailed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Turns a non-2xx status into an IOException so it reaches the same
                        // onFailed path as write errors, for example with the message HTTP 404.
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(param.destPath);
                    long total = body.contentLength();
                    long done = 0;
                    // Starts at -1 so the first chunk is always reported, even at 0 percent.
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Example: with a total of 20000 bytes, one 8192-byte read gives
                            // done*100/total = 40. When the length is unknown (-1) or zero the
                            // value stays 0, so only one progress call is made.
                            int now = total > 0 ? (int) (done * 100 / total) : 0;
                            if (now != percent) {
                                percent = now;
                                // Copies done into an effectively final local so the lambda can
                                // capture it.
                                long d = done;
                                report(param, () -> listener.onProgress(now, d, total));
                            }
                        }
                    }
                    // Runs after the inner try has closed both streams, so the file is complete
                    // when onFinish receives it.
                    report(param, () -> listener.onFinish(file));
                } catch (IOException e) {
                    report(param, () -> listener.onFailed(e.toString()));
                }
            }
        });
    }

    private void report(InputParameter param, Runnable callback) {
        if (param.callbackOnUiThread) {
            mainHandler.post(callback);
        } else {
            callback.run();
        }
    }
}
