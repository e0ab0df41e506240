package com.zs.xyxf_teacher.base;

import android.content.Context;

import com.zs.xyxf_teacher.mvp.disposable.SubscriptionHelper;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Base of the presenters. The screen that makes it sets view to itself. Requests made through get
 * are kept, so that the screen can cancel them all when it goes away.
 */
public class BasePresenter<V extends BaseView> implements SubscriptionHelper<Object> {
    protected Context context;
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * Runs the request on the io scheduler and hands its reply to observer on the main thread.
     */
    public void get(Observable<ResponseBody> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::add)
                .subscribe(observer);
    }

    @Override
    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void cancel(Disposable disposable) {
        disposables.remove(disposable);
    }

    @Override
    public void cancelall() {
        disposables.clear();
    }
}
