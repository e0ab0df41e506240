/*
 * Shows monthly plan completion as a line chart and a list, with grade, class, student and
 * time-range filters that feed the requests. initView wires the controls, styles the chart and
 * asks the presenter for worker info. getWorkInfo then fixes the role, the default grade, class
 * and month range, sends the first statistics request and builds the grade popup. Each statistics
 * callback replaces statisticsDataList, which the list adapter, the chart marker and the x-axis
 * label formatter all read. The fields grade_id, class_id, user_id, start_time, end_time and
 * isLeft hold the current filter state shared by every listener.
 */
package com.zs.xyxf_teacher.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.WeekCountAdapter;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.bean.StatisticsBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.FragmentMonthCountBinding;
import com.zs.xyxf_teacher.mvp.presenter.MonthCountPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.MonthCountView;
import com.zs.xyxf_teacher.ui.SelectTimeActivity;
import com.zs.xyxf_teacher.widget.ChartMarkerView;
import com.zs.xyxf_teacher.widget.ClassScreenPopu;
import com.zs.xyxf_teacher.widget.GradeScreenPopu;
import com.zs.xyxf_teacher.widget.StudentScreenPopu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the MonthCountView for MonthCountPresenter: requests go out through presenter, and
 * results come back through the get... callbacks below.
 */
public class MonthCountFragment extends BaseFragment<MonthCountPresenter> implements MonthCountView {
    FragmentMonthCountBinding binding;
    /**
     * Grade entries for the current role, taken from the worker-info response; they back the grade
     * popup.
     */
    List<WorkerInfoBean.TeacherGradeInfo> gList;
    /**
     * Classes of the selected grade, replaced whenever a grade is chosen; their isSele flags drive
     * the class popup's highlight.
     */
    List<WorkerInfoBean.ClassInfo> cList;
    /**
     * Current filter values passed to the requests; getWorkInfo fills start_time and end_time in
     * yyyy-MM form, and class_id or user_id are set to empty where a request should carry no class
     * or student.
     */
    String grade_id, subject_id, class_id, user_id, start_time, end_time;
    GradeScreenPopu gPopu;
    ClassScreenPopu cPopu;
    StudentScreenPopu sPopu;
    List<StudentListBean.StudentListData> sList;
    XAxis xAxis;
    YAxis yAxis;
    /**
     * True while the left tab (tvZhou) is selected; the grade, class and time handlers read it to
     * decide which request to repeat.
     */
    boolean isLeft = true;
    /**
     * Rows of the latest statistics response, read by the list adapter, the chart entries, the
     * marker and the x-axis label formatter.
     */
    List<StatisticsBean.StatisticsData> statisticsDataList;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Chart styling is applied once here; setData later only supplies the entries and the
        // x-axis range.
        initTong();
        // The reply arrives in getWorkInfo, which sets grade_id, class_id, the time range and
        // UrlConfig.type.
        presenter.workerInfo();


        // This branch reads UrlConfig.type as it stands when the view is built; getWorkInfo
        // overwrites it from the response but does not rerun this setup. The "老师" role gets no
        // tabs, so isLeft stays true for it.
        if (UrlConfig.type.equals("老师")) {
            binding.tvZhou.setVisibility(View.GONE);
            binding.tvYue.setVisibility(View.GONE);
        } else if (UrlConfig.type.equals("班主任")) {
            binding.llXueShai.setVisibility(View.GONE);
            binding.tvZhou.setVisibility(View.VISIBLE);
            binding.tvYue.setVisibility(View.VISIBLE);
            binding.tvZhou.setText("班级月度计划");
            binding.tvYue.setText("学生月度计划");
            binding.tvZhou.setOnClickListener(view -> {
                isLeft = true;
                binding.llXueShai.setVisibility(View.GONE);
                // No student stays selected on the class tab, and the request below passes an
                // empty user as well.
                user_id = "";
                binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
                binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
                presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, "");
            });
            binding.tvYue.setOnClickListener(view -> {
                isLeft = false;
                binding.tvYue.setTextColor(getResources().getColor(R.color.white));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_solid_main_color);
                binding.tvZhou.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_stoke_main_color);
                // The student plan needs a student id first: getStudentList picks the first
                // student and then issues masterStatisticsMonth with it.
                presenter.studentList(grade_id, class_id);
            });
        } else if (UrlConfig.type.equals("年级主任")) {
            binding.llXueShai.setVisibility(View.GONE);
            binding.tvZhou.setText("年级月度计划");
            binding.tvYue.setText("班级月度计划");
            binding.tvZhou.setOnClickListener(view -> {
                isLeft = true;
                // class_id is emptied so this request and later ones on this tab carry no class.
                class_id = "";
                binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
                binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
                binding.llClassShai.setVisibility(View.GONE);
                presenter.gradeMasterStatisticsMonth(start_time, end_time, grade_id, "");
            });
            binding.tvYue.setOnClickListener(view -> {
                // A grade without classes has no class plan to show.
                if (cList == null || cList.size() == 0) {
                    toast("该年级下暂无班级");
                    return;
                }
                isLeft = false;
                binding.tvYue.setTextColor(getResources().getColor(R.color.white));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_solid_main_color);
                binding.tvZhou.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_stoke_main_color);
                binding.llClassShai.setVisibility(View.VISIBLE);
                // Switching to the class tab selects the first class of the current grade, on the
                // label as in the request.
                class_id = cList.get(0).class_id;
                binding.tvClass.setText(cList.get(0).class_name);
                presenter.gradeMasterStatisticsMonth(start_time, end_time, grade_id, class_id);
            });
        }


        // SelectTimeActivity returns start_time and end_time extras under request code 2022;
        // onActivityResult handles them.
        binding.llTime.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), SelectTimeActivity.class), 2022));

        // gPopu and cList come with getWorkInfo; until then these taps do nothing.
        binding.llGradeShai.setOnClickListener(view -> {
            if (gPopu != null) {
                gPopu.show();
            }
        });

        // Unlike the grade popup, the class popup is rebuilt on each tap, so it always lists the
        // current cList.
        binding.llClassShai.setOnClickListener(view -> {
            if (cList == null) {
                return;
            }
            // Marks as selected the class whose name equals the label so the popup highlights the
            // current choice; classes with equal names would all be marked.
            String className = binding.tvClass.getText().toString();
            for (int i = 0; i < cList.size(); i++) {
                if (cList.get(i).class_name.equals(className)) {
                    cList.get(i).isSele = true;
                } else {
                    cList.get(i).isSele = false;
                }
            }
            new XPopup.Builder(getContext())
                    .atView(binding.llTop)
                    .isClickThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(new ClassScreenPopu(getContext(), cList, new ClassScreenPopu.OnSureClickListener() {
                        @Override
                        public void onSureClick(WorkerInfoBean.ClassInfo classInfo) {
                            // Picking a class repeats the request for the active role and tab with
                            // the new class_id.
                            binding.tvClass.setText(classInfo.class_name);
                            class_id = classInfo.class_id;
                            if (UrlConfig.type.equals("老师")) {
                                presenter.teacherStatisticsMonth(start_time, end_time, grade_id, class_id, subject_id);
                            } else if (UrlConfig.type.equals("班主任")) {
                                if (isLeft) {
                                    presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, "");
                                } else {
                                    // On the student tab a new class needs a new student list,
                                    // which then requests the first student's plan.
                                    presenter.studentList(grade_id, class_id);
                                }
                            } else if (UrlConfig.type.equals("年级主任")) {
                                if (isLeft) {
                                    // On the grade tab the chosen class stays on the label but is
                                    // dropped from the request.
                                    class_id = "";
                                }
                                presenter.gradeMasterStatisticsMonth(start_time, end_time, grade_id, class_id);
                            }
                        }
                    })).show();
        });

        // sPopu is built in getStudentList; its first non-empty result is also what makes this row
        // visible.
        binding.llXueShai.setOnClickListener(view -> sPopu.show());
    }

    /**
     * Sets the fixed look of chart1: no zooming, a white background, x labels at the bottom and a
     * 0 to 100 percent y axis, with only the left axis shown.
     */
    public void initTong() {
        binding.chart1.setScaleEnabled(false);//启用/禁用两个轴的缩放
        binding.chart1.setScaleXEnabled(false);//禁用/启用x轴的两指缩放。
        binding.chart1.setScaleYEnabled(false);//禁用/启用y轴上的双指缩放。
        binding.chart1.setPinchZoom(false);//启用或禁用缩放手势是否应该是对称的x y
        binding.chart1.setDoubleTapToZoomEnabled(false);//启用/禁用缩放两次点击

        binding.chart1.setNoDataText("暂无数据");


        //设置背景颜色
        binding.chart1.setBackgroundColor(Color.WHITE);
        //禁用/启用图表的描述文本。
        binding.chart1.getDescription().setEnabled(false);
        //禁用/启用图表上的触摸手势
        binding.chart1.setTouchEnabled(true);
        //如果禁用，则未设置图表的背景以进行绘制
        binding.chart1.setDrawGridBackground(false);
        //启用或禁用拖动手势
        binding.chart1.setDragEnabled(true);
        //如果启用，则通过双指手势缩放图表
        binding.chart1.setPinchZoom(true);

        xAxis = binding.chart1.getXAxis();
        //不绘制x轴网格线
        xAxis.setDrawGridLines(false);
        //x轴标签显示在图表底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A dash with zero space length draws the lines solid.
        xAxis.enableGridDashedLine(10f, 0f, 0f);
        xAxis.setGridColor(Color.parseColor("#E3C3CAFA"));
        xAxis.setAxisLineColor(Color.parseColor("#E3C3CAFA"));
        xAxis.setAxisLineWidth(2f);
        //x轴标签显示月份（去掉年份部分）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Labels sit at float positions between 0 and the axis maximum, which setData sets
                // to the row count; the cast truncates each to a row index. With 3 rows and 7
                // forced labels, positions 0, 0.5, 1, 1.5, 2, 2.5 and 3 give indexes 0, 0, 1, 1,
                // 2, 2 and 3, and the check below maps the last one to row 2.
                int index = (int) value;
                if (index == statisticsDataList.size()) {
                    index = index - 1;
                }
                String yearMonth = statisticsDataList.get(index).time;
                // Drops the first five characters, so a time in yyyy-MM form is shown as MM.
                return yearMonth.substring(5, yearMonth.length());
            }
        });


        //获取Y轴的左侧轴线
        yAxis = binding.chart1.getAxisLeft();
        //获取Y轴的右侧轴线
        YAxis rightAxis = binding.chart1.getAxisRight();
        //禁用右侧轴线
        rightAxis.setEnabled(false);
        //设置此轴标签要绘制的标签数。
        yAxis.setLabelCount(11, true);
        // With 11 forced labels between 0 and 100 a label falls every 10 units; String.valueOf on
        // a float gives text such as "50.0%".
        yAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value) + "%";
            }
        });
        yAxis.enableGridDashedLine(10f, 0f, 0f);
        yAxis.setAxisLineWidth(1f);

        // 设置y轴的最大最小值
        yAxis.setAxisMaximum(100f);// 最大值
        // Fixed bounds keep the scale at 0 to 100 instead of fitting it to the data.
        yAxis.setAxisMinimum(0);// 最小值

    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMonthCountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public MonthCountPresenter initPresenter() {
        return new MonthCountPresenter(getContext());
    }

    @Override
    public void getWorkInfo(WorkerInfoBean workerInfoBean) {
        // The role from the response goes into the shared UrlConfig.type, which every later
        // handler compares against.
        UrlConfig.type = workerInfoBean.data.type;
        WorkerInfoBean.TeacherGradeInfo data = null;
        // Each role has its own grade list, and any type other than the first two falls to the
        // grade-master list. Only the first grade and its first class become the defaults, so both
        // lists must be non-empty here, since get(0) on an empty list throws.
        if (workerInfoBean.data.type.equals("老师")) {
            data = workerInfoBean.data.teacher_grade_info.get(0);
            gList = workerInfoBean.data.teacher_grade_info;
        } else if (workerInfoBean.data.type.equals("班主任")) {
            data = workerInfoBean.data.master_grade_info.get(0);
            gList = workerInfoBean.data.master_grade_info;
        } else {
            data = workerInfoBean.data.grade_master_grade_info.get(0);
            gList = workerInfoBean.data.grade_master_grade_info;
        }
        grade_id = data.grade_id;
        subject_id = data.subject_id;
        // cList shares the grade's own class list, so isSele changes made by the class filter stay
        // on the grade entry.
        cList = data.class_info;
        class_id = data.class_info.get(0).class_id;
        binding.tvGrade.setText(data.grade_name);
        binding.tvClass.setText(data.class_info.get(0).class_name);


        Date date = new Date();
        // start_time is the current month: the first seven characters of yyyy-MM-dd, which is
        // yyyy-MM.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        start_time = today.substring(0, 7);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 2 gives next month counted from 1. Month index 4
        // gives 6, written "-06"; index 8 gives 10, written without padding; index 11 gives 13,
        // which rolls over to "-01" of the next year.
        int month = calendar.get(Calendar.MONTH);
        month = month + 2;
        if (month < 10) {
            end_time = year + "-0" + month;
        } else if (month > 12) {
            end_time = (year + 1) + "-01";
        } else {
            end_time = year + "-" + month;
        }

        binding.tvTime.setText(start_time + "至" + end_time);
        if (UrlConfig.type.equals("老师")) {
            presenter.teacherStatisticsMonth(start_time, end_time, grade_id, class_id, subject_id);
        } else if (UrlConfig.type.equals("班主任")) {
            presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, "");
        } else if (UrlConfig.type.equals("年级主任")) {
            // The grade master starts on the grade tab: no class, and neither the class filter nor
            // the student filter.
            class_id = "";
            binding.llClassShai.setVisibility(View.GONE);
            binding.llXueShai.setVisibility(View.GONE);
            presenter.gradeMasterStatisticsMonth(start_time, end_time, grade_id, class_id);
        }

        // Built on each worker-info response over the gList of that moment, so later grade choices
        // come from this list.
        gPopu = (GradeScreenPopu) new XPopup.Builder(getContext())
                .atView(binding.llTop)
                .isClickThrough(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new GradeScreenPopu(getContext(), gList, new GradeScreenPopu.OnSureClickListener() {
                    @Override
                    public void onSureClick(WorkerInfoBean.TeacherGradeInfo teacherGradeInfo) {
                        binding.tvGrade.setText(teacherGradeInfo.grade_name);
                        grade_id = teacherGradeInfo.grade_id;
                        subject_id = teacherGradeInfo.subject_id;
                        // cList now points at the new grade's classes; the class popup and the
                        // grade-master class tab read it from here.
                        cList = teacherGradeInfo.class_info;
                        // A grade with no classes makes no request, clears class_id and hides
                        // both filters; the class label keeps its previous value.
                        if (cList != null && cList.size() > 0) {
                            for (int i = 0; i < cList.size(); i++) {
                                // Selection flags are reset; the class popup marks the one
                                // matching the label again when it opens.
                                cList.get(i).isSele = false;
                            }
                            class_id = cList.get(0).class_id;
                            binding.tvClass.setText(cList.get(0).class_name);
                            binding.llClassShai.setVisibility(View.VISIBLE);
                            // The student filter is hidden by default and shown again only for the
                            // class master's student tab.
                            binding.llXueShai.setVisibility(View.GONE);
                            if (UrlConfig.type.equals("老师")) {
                                presenter.teacherStatisticsMonth(start_time, end_time, grade_id, class_id, subject_id);
                            } else if (UrlConfig.type.equals("班主任")) {
                                if (isLeft) {
                                    presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, "");
                                } else {
                                    binding.llXueShai.setVisibility(View.VISIBLE);
                                    // The new grade's first class needs a fresh student list
                                    // before a student plan can be requested.
                                    presenter.studentList(grade_id, class_id);
                                }
                            } else if (UrlConfig.type.equals("年级主任")) {
                                if (isLeft) {
                                    class_id = "";
                                    binding.llClassShai.setVisibility(View.GONE);
                                } else {
                                    binding.llClassShai.setVisibility(View.VISIBLE);
                                }
                                presenter.gradeMasterStatisticsMonth(start_time, end_time, grade_id, class_id);
                            }
                        } else {
                            toast("该年级下暂无班级");
                            // Later requests carry no class until a grade with classes is chosen.
                            class_id = "";
                            binding.llClassShai.setVisibility(View.GONE);
                            binding.llXueShai.setVisibility(View.GONE);
                        }


                    }
                }));
    }

    /**
     * count is the number of rows to plot, taken from the start of statisticsDataList; every
     * caller passes its full size.
     */
    private void setData(int count) {
        ArrayList<Entry> values = new ArrayList<>();
        // A new marker is attached on each call so that it holds the current statisticsDataList.
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.item_chartmaker, statisticsDataList);
        binding.chart1.setMarker(mv);

        for (int i = 0; i < count; i++) {
            StatisticsBean.StatisticsData data = statisticsDataList.get(i);
            // x is the row index, which matches the x-axis formatter; the rate is cast to int, so
            // 87.9 is plotted as 87.
            values.add(new Entry(i, (int) data.finish_rate));
        }

        xAxis.setLabelCount(7, true);// 设置x轴显示个数
        // The axis runs to count rather than count - 1, leaving one empty step after the last
        // point; the label formatter maps the label at count back to the last row.
        xAxis.setAxisMaximum(count);
        xAxis.setAxisMinimum(0);
        LineDataSet set1;
        // When a data set already exists only its values are replaced, so the styling in the else
        // branch is applied only once per chart.
        if (binding.chart1.getData() != null &&
                binding.chart1.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.chart1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            binding.chart1.getData().notifyDataChanged();
            // Both the data objects and the chart are notified before invalidating, so bounds are
            // recomputed from the new values before the redraw.
            binding.chart1.notifyDataSetChanged();
            binding.chart1.invalidate();
        } else {
            set1 = new LineDataSet(values, "");
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(1f);

            set1.setCircleColor(Color.parseColor("#FF4DC975"));
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawIcons(false);
            set1.enableDashedLine(10f, 0f, 0f);//float lineLength, float spaceLength, float phase

            set1.setColor(Color.parseColor("#FF4DC975"));
            set1.setFillColor(Color.parseColor("#ffffffff"));
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            // An empty string hides the value text over each point; only the marker set above
            // appears on a tap.
            set1.setValueFormatter(new IndexAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            set1.setDrawFilled(true);
            // The filled area reaches down to the left axis minimum, which initTong fixes at 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.chart1.getAxisLeft().getAxisMinimum();
                }
            });
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);
            binding.chart1.setData(data);
            binding.chart1.invalidate();
        }
    }

    /**
     * All three statistics callbacks do the same work: each swaps in the new rows, builds a fresh
     * adapter over them and redraws the chart.
     */
    @Override
    public void getTeacherStatisticsMonth(StatisticsBean statisticsBean) {
        statisticsDataList = statisticsBean.data;
        WeekCountAdapter adapter = new WeekCountAdapter(R.layout.item_week_count, statisticsDataList);
        binding.recyclerView.setAdapter(adapter);
        setData(statisticsDataList.size());
    }

    @Override
    public void getMasterStatisticsMonth(StatisticsBean statisticsBean) {
        statisticsDataList = statisticsBean.data;
        WeekCountAdapter adapter = new WeekCountAdapter(R.layout.item_week_count, statisticsDataList);
        binding.recyclerView.setAdapter(adapter);
        setData(statisticsDataList.size());
    }

    @Override
    public void getGradeMasterStatisticsMonth(StatisticsBean statisticsBean) {
        statisticsDataList = statisticsBean.data;
        WeekCountAdapter adapter = new WeekCountAdapter(R.layout.item_week_count, statisticsDataList);
        binding.recyclerView.setAdapter(adapter);
        setData(statisticsDataList.size());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the time picker's result is handled, and a result with no intent leaves the range
        // unchanged.
        if (requestCode == 2022) {
            if (data != null) {
                start_time = data.getStringExtra("start_time");
                end_time = data.getStringExtra("end_time");
                binding.tvTime.setText(start_time + "至" + end_time);
                if (UrlConfig.type.equals("老师")) {
                    presenter.teacherStatisticsMonth(start_time, end_time, grade_id, class_id, subject_id);
                } else if (UrlConfig.type.equals("班主任")) {
                    // On the student tab the selected student's user_id is sent; on the class tab
                    // an empty one is sent.
                    presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, isLeft ? "" : user_id);
                } else if (UrlConfig.type.equals("年级主任")) {
                    if (isLeft) {
                        // The grade tab always requests without a class.
                        class_id = "";
                    }
                    presenter.gradeMasterStatisticsMonth(start_time, end_time, grade_id, class_id);
                }
            }
        }
    }

    @Override
    public void getStudentList(StudentListBean studentListBean) {
        // A null or empty list shows a toast, hides the student filter and sends no request, so
        // the chart keeps the previous figures and user_id keeps its previous value.
        if (studentListBean.data != null && studentListBean.data.size() > 0) {
            binding.llXueShai.setVisibility(View.VISIBLE);
            binding.tvXue.setText(studentListBean.data.get(0).name);
            sList = studentListBean.data;
            // Defaults to the first student and asks for that student's plan right away.
            user_id = studentListBean.data.get(0).id;
            presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, user_id);
            // The popup is built on the first non-empty list; later lists are swapped into the
            // same popup instead of building a new one.
            if (sPopu == null) {
                sPopu = (StudentScreenPopu) new XPopup.Builder(getContext())
                        .atView(binding.llTop)
                        .isClickThrough(true)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }
                        })
                        .asCustom(new StudentScreenPopu(getContext(), sList, new StudentScreenPopu.OnSureClickListener() {
                            @Override
                            public void onSureClick(StudentListBean.StudentListData studentListData) {
                                binding.tvXue.setText(studentListData.name);
                                user_id = studentListData.id;
                                // Choosing a student reuses the current grade, class and time
                                // range.
                                presenter.masterStatisticsMonth(start_time, end_time, grade_id, class_id, user_id);
                            }
                        }));
            } else {
                sPopu.clearList();
                sPopu.addList(sList);
            }

        } else {
            toast("所选班级级暂无学生");
            binding.llXueShai.setVisibility(View.GONE);
        }

    }
}
