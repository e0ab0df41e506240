/*
 * Turns each raw ResponseBody from an Apiservice call into one of four callbacks that subclasses
 * implement, and can show a loading dialog while the request runs. RxJava calls onSubscribe first,
 * which shows the dialog if enabled, then onNext with the body, whose JSON code decides between
 * OnSuccess and onFail. Last comes onComplete or onError(Throwable), either of which dismisses the
 * dialog. Transport errors are mapped by ExceptionHandle before they reach the subclass's onError.
 */
package com.zs.xyxf_teacher.mvp.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseObserver implements Observer<ResponseBody> {
    private Context mContext;
    private LoadingDailog dialog;
    private BaseDialog loginDialog=null;

    private boolean isShow=true;
    /**
     * The dialog is built even when isShow is false, so the Context must be able to create a
     * dialog in every case. Its message and non-cancelable settings matter only when it is shown.
     */
    public  BaseObserver(Context mContext,boolean isShow){
        this.mContext=mContext;
        this.isShow=isShow;
        dialog = new LoadingDailog.Builder(mContext)
                .setMessage("加载中...")
                .setCancelable(false)    //是否可取消
                .setCancelOutside(false) //点击外部是否可取消
                .create();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if(isShow!=false){
            if(dialog!=null){
                dialog.show();
            }
        }
    }



    public abstract void OnSuccess(String result);
    public abstract void OnCompleted();
    public abstract void onError(ExceptionHandle.ResponeThrowable e);
    public abstract void onFail(int code);

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads the whole body, and OkHttp lets it be read only once, so the text is
            // kept and handed to OnSuccess, where subclasses parse it again.
            String result=responseBody.string();
            JSONObject jsonObject=new JSONObject(result);
            int status_code=jsonObject.getInt("code");
            // Only code 1 is success; any other code calls onFail before the msg toast. A body
            // that is not JSON, a missing code or msg field, or an exception thrown from OnSuccess
            // is caught below and goes to onError.
            if(status_code==1){
                OnSuccess(result);
            }else{
                String message=jsonObject.getString("msg");
                onFail(status_code);
                // For example, a body of code 0 with an empty msg calls onFail(0) and shows no
                // toast, while code 0 with msg busy also toasts busy.
                if(!TextUtils.isEmpty(message)){
                    Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
        }catch (Exception e){
            e.printStackTrace();
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {
        // If mapping the error or the subclass handler throws, the exception is swallowed, so the
        // dismissal below still runs.
        try {
            ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
            onError(responeThrowable);
        } catch (Exception e1) {

        }
        // onNext closes the dialog only by calling this method, so it is closed only here or in
        // onComplete.
        if(isShow!=false){
            if(dialog!=null){
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onComplete() {
        // The subclass callback runs before the dialog is dismissed.
        OnCompleted();
        if(isShow!=false){
            if(dialog!=null){
                dialog.dismiss();
            }
        }
    }
}
