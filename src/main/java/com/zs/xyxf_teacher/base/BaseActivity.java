package com.zs.xyxf_teacher.base;

import android.os.Bundle;

/**
 * Base of the screens with a presenter: it is made by initPresenter before the view, with this
 * screen as its view, and its requests are cancelled when the screen is destroyed.
 */
public abstract class BaseActivity<P extends BasePresenter> extends BaseNoDataActivity implements BaseView {
    protected P presenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        presenter.view = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelall();
    }
}
