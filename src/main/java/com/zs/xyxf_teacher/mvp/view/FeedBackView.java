/*
 * Declares one callback, signalling that a complaint was submitted successfully.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;

public interface FeedBackView extends BaseView {

    void succSubmitComplain();
}
