/*
 * Holds a list of daily statistics under data: a date, total, failed and finished counts, and a
 * finish rate.
 */
package com.zs.xyxf_teacher.bean;

import java.util.List;

public class StatisticsBean {

    public List<StatisticsData> data;

    public class StatisticsData {
        /**
         * all_num : 3
         * time : 2021-04-21
         * fail_num : 1
         * finish_rate : 0.00
         * finish_num : 0
         */

        public int all_num;
        public String time;
        public int fail_num;
        /**
         * Float; the sample shows 0.00 alongside finish_num 0 and all_num 3.
         */
        public float finish_rate;
        public int finish_num;
    }
}
