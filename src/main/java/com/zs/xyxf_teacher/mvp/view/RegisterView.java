/*
 * Declares one callback signalling that phone SMS verification succeeded.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;

public interface RegisterView extends BaseView {

    void succVerifyPhoneSms();
}
