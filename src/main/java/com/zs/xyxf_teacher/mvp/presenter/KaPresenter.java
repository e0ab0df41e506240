/*
 * Ties a KaView to BasePresenter with the given context and defines no requests of its own.
 */
package com.zs.xyxf_teacher.mvp.presenter;

import android.content.Context;

import com.zs.xyxf_teacher.base.BasePresenter;
import com.zs.xyxf_teacher.mvp.view.KaView;

public class KaPresenter extends BasePresenter<KaView> {
    public KaPresenter(Context context) {
        super(context);
    }
}
