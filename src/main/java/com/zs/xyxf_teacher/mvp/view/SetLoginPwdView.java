/*
 * Declares one callback signalling that phone registration succeeded.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;

public interface SetLoginPwdView extends BaseView {

    void succRegisterPhone();
}
