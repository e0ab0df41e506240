/*
 * Contract for holding RxJava Disposables so each can be cancelled singly or all together.
 */
package com.zs.xyxf_teacher.mvp.disposable;

import io.reactivex.disposables.Disposable;

public interface SubscriptionHelper<T> {

    //添加活动
    void add(Disposable disposable);

    //取消添加
    void cancel(Disposable disposable);
    //取消全部
    void cancelall();

}
