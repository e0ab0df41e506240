/*
 * Callbacks for checking a task: a no-payload examine-job success signal, member info, and
 * GoExamineJobBean data.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.GoExamineJobBean;
import com.zs.xyxf_teacher.bean.MemberInfoBean;

public interface CheckTaskView extends BaseView {

    void succExamineJob();

    void getMemberInfo(MemberInfoBean memberInfoBean);

    void getGoExamineJob(GoExamineJobBean goExamineJobBean);
}
