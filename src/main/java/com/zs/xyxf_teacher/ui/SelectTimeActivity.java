/*
 * Shows year and month wheels for choosing a start month and an end month, then returns both as
 * year-dash-two-digit-month strings to the caller. Tapping the start or end label sets timeType,
 * which decides whether later wheel changes write into start_time or end_time; both wheel
 * listeners also keep yearX and monthX as the last chosen parts. The confirm click parses both
 * strings and rejects a range that runs backwards or spans more than two calendar months.
 * Otherwise it puts the two strings on the activity's own intent, sets result code 2022 and
 * finishes.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseNoDataActivity;
import com.zs.xyxf_teacher.databinding.ActivitySelectTimeBinding;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectTimeActivity extends BaseNoDataActivity {
    ActivitySelectTimeBinding binding;

    String start_time;
    String end_time;

    /**
     * Year items for the ten years ending with the current one, oldest first: if the current year
     * is Y they run from Y-9 to Y, so the last index is the current year.
     */
    List<String> list;
    /**
     * Month items "1" to "12", unpadded; the padding is added when a month is chosen.
     */
    List<String> listM;
    String yearX;
    String monthX;
    /**
     * 0 means the wheels edit the start time and 1 the end time; the screen starts on the start
     * time.
     */
    int timeType = 0;

    @Override
    protected void initView() {
        setTitleWithBack("选择时间",0);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        list = new ArrayList<>();
        listM = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(year - 9 + i + "");
        }
        for (int i = 0; i < 12; i++) {
            listM.add((i + 1) + "");
        }

        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeType = 0;
                binding.tvStartTime.setBackgroundResource(R.drawable.bottom_1dp_stroke_main_color);
                binding.tvStartTime.setTextColor(getResources().getColor(R.color.main_color));

                binding.tvEndTime.setBackgroundResource(R.drawable.bottom_1dp_stroke_666);
                binding.tvEndTime.setTextColor(Color.parseColor("#666666"));
            }
        });

        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeType = 1;
                binding.tvEndTime.setBackgroundResource(R.drawable.bottom_1dp_stroke_main_color);
                binding.tvEndTime.setTextColor(getResources().getColor(R.color.main_color));

                binding.tvStartTime.setBackgroundResource(R.drawable.bottom_1dp_stroke_666);
                binding.tvStartTime.setTextColor(Color.parseColor("#666666"));
            }
        });

        int month = calendar.get(Calendar.MONTH) + 1;
        yearX = list.get(0);
        monthX = listM.get(month - 1);
        // Both times default to the current year and month, in the same two-digit month form the
        // month wheel produces, so March becomes "-03" after the year.
        if (month >= 10) {
            start_time = list.get(list.size() - 1) + "-" + listM.get(month - 1);
            end_time = list.get(list.size() - 1) + "-" + listM.get(month - 1);
        } else {
            start_time = list.get(list.size() - 1) + "-" + "0" + listM.get(month - 1);
            end_time = list.get(list.size() - 1) + "-" + "0" + listM.get(month - 1);
        }
        WheelView<String> wheelViewYear = binding.wheelViewYear;
        WheelView<String> wheelViewMonth = binding.wheelViewMonth;

        wheelViewYear.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView<String> view, String data, int position) {
                yearX = data;

                if (timeType == 0) {
                    start_time = yearX + "-" + monthX;
                    binding.tvStartTime.setText(start_time);
                } else {
                    end_time = yearX + "-" + monthX;
                    binding.tvEndTime.setText(end_time);
                }
            }
        });

        wheelViewMonth.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView<String> view, String data, int position) {
                // Pads single-digit months, so "3" becomes "03" and both times keep a two-digit
                // month.
                if (Integer.valueOf(data) < 10) {
                    monthX = "0" + data;
                } else {
                    monthX = data;
                }

                if (timeType == 0) {
                    start_time = yearX + "-" + monthX;
                    binding.tvStartTime.setText(start_time);
                } else {
                    end_time = yearX + "-" + monthX;
                    binding.tvEndTime.setText(end_time);
                }
            }
        });

        // Initial selections are the last year item, which is the current year, and the current
        // month, matching the defaults set above.
        initPickView(wheelViewYear, list, list.size() - 1);
        initPickView(wheelViewMonth, listM, month - 1);

        binding.tvSure.setOnClickListener(v -> {
            // Each time splits into the year at index 0 and the month at index 1, and both are
            // compared as integers.
            String[] start_times = start_time.split("-");
            String[] end_times = end_time.split("-");

            if (Integer.valueOf(start_times[0]) > Integer.valueOf(end_times[0])) {//起始年份大于结束年份
                toast("开始时间不能大于结束时间");
            } else if (start_times[0].equals(end_times[0])) {
                // Within one year the month difference must be 0 or 1: months 3 to 4 pass, while 3
                // to 5 give 2 and are rejected.
                if (Integer.valueOf(start_times[1]) > Integer.valueOf(end_times[1])) {
                    toast("开始时间不能大于结束时间");
                } else if ((Integer.valueOf(end_times[1]) - Integer.valueOf(start_times[1])) > 1) {
                    toast("开始时间距离结束时间不能大于两个月");
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("start_time", start_time);
                    intent.putExtra("end_time", end_time);
                    // The extras go on the intent that started this screen and come back with
                    // result code 2022.
                    setResult(2022, intent);
                    finish();
                }
            } else {
                // Across a year boundary only consecutive years are allowed, and 12 is added to
                // the end month: 12 to 1 gives 13 - 12 = 1 and passes, while 11 to 1 gives 2 and
                // is rejected.
                if ((Integer.valueOf(end_times[0]) - Integer.valueOf(start_times[0])) == 1) {
                    if (((Integer.valueOf(end_times[1]) + 12) - Integer.valueOf(start_times[1])) > 1) {
                        toast("开始时间距离结束时间不能大于两个个月");
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("start_time", start_time);
                        intent.putExtra("end_time", end_time);
                        setResult(2022, intent);
                        finish();
                    }
                } else {
                    toast("开始时间距离结束时间不能大于两个月");
                }
            }


        });
    }

    /**
     * Applies the shared wheel styling, then loads dataList and selects the item at position;
     * setData comes first so that position indexes into the new list.
     */
    public void initPickView(WheelView<String> wheelView, List<String> dataList, int position) {
        //显示分割线
        wheelView.setShowDivider(true);
        //设置行间距
        wheelView.setLineSpacing(30, true);
        //设置分割线的颜色值
        wheelView.setDividerColor(Color.parseColor("#EBEBF1"));
        //设置分割线的高度
        wheelView.setDividerHeight(1, true);
        //设置分割线的类型
        wheelView.setDividerType(0);
        wheelView.setVisibleItems(3);
        wheelView.setCyclic(false);
        wheelView.setCurved(false);
        wheelView.setCurvedArcDirection(1);
        wheelView.setCurvedRefractRatio(0.9f);
        wheelView.setAutoFitTextSize(true);
        wheelView.setTextSize(16, true);
        wheelView.setSelectedItemTextColor(Color.parseColor("#323332"));
        wheelView.setNormalItemTextColor(Color.parseColor("#BBBBBB"));

        wheelView.setData(dataList);
        wheelView.setSelectedItemPosition(position);
    }


    @Override
    protected View setView() {
        binding = ActivitySelectTimeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
