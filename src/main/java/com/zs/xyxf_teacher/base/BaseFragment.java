package com.zs.xyxf_teacher.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base of the fragments with a presenter: it is made by initPresenter in onCreate, with this
 * fragment as its view, and its requests are cancelled in onDestroy.
 */
public abstract class BaseFragment<P extends BasePresenter> extends BaseNoDataFragment implements BaseView {
    protected P presenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        presenter.view = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.cancelall();
    }
}
