/*
 * Receives monthly and weekly statistics, both carried in the same StatisticsBean type.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;
import com.zs.xyxf_teacher.bean.StatisticsBean;

public interface ShuView extends BaseView {

    void getStatisticsMonth(StatisticsBean statisticsBean);

    void getStatisticsWeek(StatisticsBean statisticsBean);
}
