/*
 * Shows a text document in a WebView, chosen by the "f" intent extra. For "1" and "4", a dedicated
 * API request runs; its OnSuccess parses a DataStringBean and passes the data HTML to initWebView.
 * For "2" and "3", only the title is set and no content is requested. initWebView sets up the
 * WebView, passes the text through HtmlFormat.getNewContent and loads it as inline HTML.
 */
package com.zs.xyxf_teacher.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zs.xyxf_teacher.base.BaseNoDataActivity;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.databinding.ActivityWebviewBinding;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.utils.HtmlFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewActivity extends BaseNoDataActivity {
    ActivityWebviewBinding binding;
    //1.用户协议   2.计划说明  3.活动说明  4.隐私政策
    String f;

    @Override
    protected void initView() {
        // The extra is read once, when the view is initialised.
        f = getIntent().getStringExtra("f");

        if (f.equals("1")) {
            userAgreement();
            setTitleWithBack("用户协议", 0);
        } else if (f.equals("2")) {
            setTitleWithBack("计划说明", 0);
        } else if (f.equals("3")) {
            setTitleWithBack("活动说明", 0);
        } else if (f.equals("4")) {
            privacyPolicy();
            setTitleWithBack("隐私政策", 0);
        }
    }

    @Override
    protected View setView() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String text) {
        // The WebView is made visible only once content has arrived.
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        // Wide viewport together with overview mode scales the page to the screen width.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setBlockNetworkImage(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setSaveFormData(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultFontSize(40);
        //允许混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // This later call is the one that takes effect, so network images do load.
        webSetting.setBlockNetworkImage(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The last layout-algorithm call wins, so SINGLE_COLUMN is used.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes links tapped inside the page load in this same WebView.
                return false;
            }
        });

        // Caching is turned off, so every load fetches fresh content.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The base URL is null because the content is inline HTML and not a page address; it is
        // loaded as UTF-8 text/html.
        binding.webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(text), "text/html", "utf-8", null);
    }


    /**
     * 老师   协议
     */
    private void userAgreement() {
        // The request runs on an io thread, and the result is delivered on the main thread, since
        // initWebView touches views.
        RetrofitManager.getSingleton().Apiservice()
                .agreement()//请求被观察者
                .subscribeOn(Schedulers.io())//网络请求在子线程
                .observeOn(AndroidSchedulers.mainThread())//回调数据在主线程
                .subscribe(new BaseObserver(this, true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void OnSuccess(String result) {
                        // The response body is parsed, and its data field holds the HTML text.
                        DataStringBean bean = MGson.newGson().fromJson(result, DataStringBean.class);

                        initWebView(bean.data);
                    }

                    @Override
                    public void onFail(int code) {

                    }

                    @Override
                    public void OnCompleted() {

                    }
                });
    }

    /**
     * 隐私政策
     */
    private void privacyPolicy() {
        // Uses the same request-and-display flow as userAgreement, but calls the privacy-policy
        // endpoint instead.
        RetrofitManager.getSingleton().Apiservice()
                .privacyPolicy()//请求被观察者
                .subscribeOn(Schedulers.io())//网络请求在子线程
                .observeOn(AndroidSchedulers.mainThread())//回调数据在主线程
                .subscribe(new BaseObserver(this, true) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void OnSuccess(String result) {
                        // The data field of the parsed response is passed to initWebView as HTML.
                        DataStringBean bean = MGson.newGson().fromJson(result, DataStringBean.class);

                        initWebView(bean.data);
                    }

                    @Override
                    public void onFail(int code) {

                    }

                    @Override
                    public void OnCompleted() {

                    }
                });
    }
}
