/*
 * Delivers job data as LookJobBean and signals a successful job examination with no payload.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.LookJobBean;

public interface LookTaskView extends BaseView {

    void getLookJob(LookJobBean lookJobBean);

    void succExamineJob();
}
