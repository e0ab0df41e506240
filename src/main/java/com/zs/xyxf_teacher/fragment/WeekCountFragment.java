/*
 * Shows a week of plan-completion rates as a line chart plus a list, filtered by grade, class and,
 * for some roles, student, with each request shaped by the role string in UrlConfig.type. initView
 * sets up the chart and asks the presenter for worker info. getWorkInfo then takes the first grade
 * and class, sets rightRTime to today and sends the role's statistics request; its callback stores
 * statisticsDataList, rebinds the list adapter and redraws the chart through setData. The arrow
 * buttons shift a 6-day window through clickLeftNum, and every statistics request sends only the
 * window's right end. Filter popups and the toggle wired in onResume and onHiddenChanged rewrite
 * the shared grade_id, class_id, user_id and isLeft before requesting again, so most taps do
 * nothing until getWorkInfo has run.
 */
package com.zs.xyxf_teacher.fragment;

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
import com.zs.xyxf_teacher.databinding.FragmentWeekCountBinding;
import com.zs.xyxf_teacher.mvp.presenter.WeekCountPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.WeekCountView;
import com.zs.xyxf_teacher.widget.ChartMarkerView;
import com.zs.xyxf_teacher.widget.ClassScreenPopu;
import com.zs.xyxf_teacher.widget.GradeScreenPopu;
import com.zs.xyxf_teacher.widget.StudentScreenPopu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekCountFragment extends BaseFragment<WeekCountPresenter> implements WeekCountView {
    FragmentWeekCountBinding binding;
    XAxis xAxis;
    YAxis yAxis;
    List<StatisticsBean.StatisticsData> statisticsDataList;
    /**
     * leftTime and rightTime hold the shown window ends as "MM.dd"; leftRTime and rightRTime hold
     * the same days as "yyyy-MM-dd" for requests, and rightRTime stays null until getWorkInfo sets
     * it.
     */
    String leftTime;
    String rightTime;
    String leftRTime;
    String rightRTime;
    /**
     * True while the first toggle option is chosen and false for the second; filter changes read
     * it to decide which request to send.
     */
    boolean isLeft=true;
    /**
     * Records whether the last arrow tap was left; it starts true because the first window is
     * placed as if by one left step.
     */
    boolean isLeftClick=true;
    // number of 6-day steps back from today for the displayed range
    int clickLeftNum=1;

    /**
     * Filter values sent with each request; class_id and user_id are set to empty strings, not
     * null, when the first toggle option is chosen.
     */
    String grade_id;
    String class_id;
    String subject_id;
    String user_id;
    GradeScreenPopu gPopu;
    ClassScreenPopu cPopu;
    StudentScreenPopu sPopu;

    /**
     * gList and cList come from getWorkInfo, and cList is replaced whenever the grade popup
     * confirms another grade; sList comes from getStudentList.
     */
    List<WorkerInfoBean.TeacherGradeInfo> gList;
    List<WorkerInfoBean.ClassInfo> cList;
    List<StudentListBean.StudentListData> sList;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The axes must exist before any statistics callback reaches setData, which changes xAxis
        // on every redraw.
        initTong();
        presenter.workerInfo();
        // Only fills the window labels; rightRTime, used by every request, is set later in
        // getWorkInfo.
        getWeekData();
        binding.ivLeft.setOnClickListener(view -> {
            // The old left end becomes the new right end and a new left end is computed one step
            // further back; from the start window today-6 to today, clickLeftNum goes 1 to 2,
            // giving today-12 to today-6, and the request sends today-6.
            rightTime=leftTime;
            rightRTime=leftRTime;
            // After a right tap the counter points at the right end, so switching direction adds
            // one extra step; from today-6 to today with counter 0, a left tap takes it 0 to 1 to
            // 2 and the window is again today-12 to today-6.
            if (!isLeftClick){
                clickLeftNum=clickLeftNum+1;
                isLeftClick=true;
            }
            clickLeftNum=clickLeftNum+1;
            leftTime=getTime();
            leftRTime=getRTime();
            binding.tvTime.setText(leftTime+" - "+rightTime);

            // Only the three role strings send a request; any other UrlConfig.type updates the
            // labels without new data.
            if (UrlConfig.type.equals("老师")){
                presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
            }else if (UrlConfig.type.equals("班主任")){
                presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,user_id);
            }else if (UrlConfig.type.equals("年级主任")){
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
            }
            binding.tvTime.setText(leftTime+" - "+rightTime);
        });
        // Mirrors the left tap: the old right end becomes the left end and the counter moves one
        // step toward today, with one extra step after a left tap; from today-12 to today-6
        // (counter 2) it drops to 0 and the window becomes today-6 to today.
        binding.ivRight.setOnClickListener(view -> {
            leftTime=rightTime;
            leftRTime=rightRTime;
            if (isLeftClick){
                clickLeftNum=clickLeftNum-1;
                isLeftClick=false;
            }
            clickLeftNum=clickLeftNum-1;
            rightTime=getTime();
            rightRTime=getRTime();
            binding.tvTime.setText(leftTime+" - "+rightTime);
            if (UrlConfig.type.equals("老师")){
                presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
            }else if (UrlConfig.type.equals("班主任")){
                presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,user_id);
            }else if (UrlConfig.type.equals("年级主任")){
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
            }
            binding.tvTime.setText(leftTime+" - "+rightTime);
        });
        binding.llGradeShai.setOnClickListener(view -> {
            // gPopu and cList come with getWorkInfo; until then these taps do nothing.
            if (gPopu != null) {
                gPopu.show();
            }
        });

        binding.llClassShai.setOnClickListener(view -> {
            // Skips taps before getWorkInfo; the popup is built fresh on every tap, so it lists
            // the cList of the current grade.
            if (cList == null) {
                return;
            }
            // Marks are rebuilt from the label text, so the popup opens with the class currently
            // shown as selected.
            String className=binding.tvClass.getText().toString();
            for (int i=0;i<cList.size();i++){
                if (cList.get(i).class_name.equals(className)){
                    cList.get(i).isSele=true;
                }else {
                    cList.get(i).isSele=false;
                }
            }
            new XPopup.Builder(getContext())
                    .atView(binding.llTop)
                    .isClickThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback(){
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
                            binding.tvClass.setText(classInfo.class_name);
                            class_id=classInfo.class_id;
                            if (UrlConfig.type.equals("老师")){
                                presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
                            }else if (UrlConfig.type.equals("班主任")){
                                // In student mode a class change first reloads the student list;
                                // getStudentList then picks that class's first student and sends
                                // the statistics request.
                                if (isLeft){
                                    presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,"");

                                }else {
                                    presenter.studentList(grade_id,class_id);
                                }
                            }else if (UrlConfig.type.equals("年级主任")){
                                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
                            }
                        }
                    }))
                    .show();
        });
        binding.llXueShai.setOnClickListener(view -> {
            if (sPopu != null) {
                sPopu.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wires the role toggle each time the fragment resumes, replacing any earlier listeners;
        // for "老师" the toggle and student filter stay hidden.
        if (UrlConfig.type.equals("老师")){
            binding.tvZhou.setVisibility(View.GONE);
            binding.tvYue.setVisibility(View.GONE);
            binding.llXueShai.setVisibility(View.GONE);
        }else if (UrlConfig.type.equals("班主任")){
            binding.tvZhou.setVisibility(View.VISIBLE);
            binding.tvYue.setVisibility(View.VISIBLE);
            binding.tvZhou.setText("班级本周计划");
            binding.tvYue.setText("学生本周计划");
            binding.llXueShai.setVisibility(View.GONE);
            binding.tvZhou.setOnClickListener(view -> {
                isLeft = true;
                // Clearing user_id and hiding the student filter makes the request carry an empty
                // user id.
                user_id="";
                binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
                binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
                binding.llXueShai.setVisibility(View.GONE);
                presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,"");
            });
            binding.tvYue.setOnClickListener(view -> {
                isLeft = false;
                binding.tvYue.setTextColor(getResources().getColor(R.color.white));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_solid_main_color);
                binding.tvZhou.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_stoke_main_color);
                binding.llXueShai.setVisibility(View.VISIBLE);
                // The student filter is shown here, and getStudentList hides it again if the class
                // has no students.
                presenter.studentList(grade_id, class_id);
            });
        }else if (UrlConfig.type.equals("年级主任")){
            binding.llXueShai.setVisibility(View.GONE);
            binding.tvZhou.setText("年级本周计划");
            binding.tvYue.setText("班级本周计划");
            binding.tvZhou.setOnClickListener(view -> {
                isLeft = true;
                // An empty class_id is sent while the class filter is hidden; tvYue restores a
                // class before showing that filter again.
                class_id="";
                binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
                binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
                binding.llClassShai.setVisibility(View.GONE);
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, "");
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
                // The first class of cList becomes the default, on the label as in the request.
                class_id=cList.get(0).class_id;
                binding.tvClass.setText(cList.get(0).class_name);
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (UrlConfig.type.equals("老师")){
            binding.tvZhou.setVisibility(View.GONE);
            binding.tvYue.setVisibility(View.GONE);
            binding.llXueShai.setVisibility(View.GONE);
        }else if (UrlConfig.type.equals("班主任")){
            binding.tvZhou.setVisibility(View.VISIBLE);
            binding.tvYue.setVisibility(View.VISIBLE);
            binding.tvZhou.setText("班级本周计划");
            binding.tvYue.setText("学生本周计划");
            binding.llXueShai.setVisibility(View.GONE);
            binding.tvZhou.setOnClickListener(view -> {
                isLeft = true;
                user_id="";
                binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
                binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
                binding.llXueShai.setVisibility(View.GONE);
                presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,"");
            });
            binding.tvYue.setOnClickListener(view -> {
                isLeft = false;
                binding.tvYue.setTextColor(getResources().getColor(R.color.white));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_solid_main_color);
                binding.tvZhou.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_stoke_main_color);
                // This listener leaves llXueShai as it is; getStudentList shows it when the class
                // has students.
                presenter.studentList(grade_id, class_id);
            });
        }else if (UrlConfig.type.equals("年级主任")){
            binding.llXueShai.setVisibility(View.GONE);
            binding.tvZhou.setText("年级本周计划");
            binding.tvYue.setText("班级本周计划");
            binding.tvZhou.setOnClickListener(view -> {
                isLeft = true;
                class_id="";
                binding.tvZhou.setTextColor(getResources().getColor(R.color.white));
                binding.tvZhou.setBackgroundResource(R.drawable.con_left_3dp_solid_main_color);
                binding.tvYue.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvYue.setBackgroundResource(R.drawable.con_right_3dp_stroke_main_color);
                binding.llClassShai.setVisibility(View.GONE);
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, "");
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
                // The first class of cList becomes the default, on the label as in the request.
                class_id=cList.get(0).class_id;
                binding.tvClass.setText(cList.get(0).class_name);
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
            });
        }
    }

    /**
     * substring(5) drops the "yyyy." prefix so the label reads "MM.dd"; with clickLeftNum at 1 the
     * left end is six days back, so the first window covers seven calendar days including today.
     */
    public void getWeekData(){
        Date mDate=new Date();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy.MM.dd");
        String riJi=simpleDateFormat.format(mDate);
        rightTime=riJi.substring(5,riJi.length());
        leftTime=getTime();
        leftRTime=getRTime();
        binding.tvTime.setText(leftTime+" - "+rightTime);
    }
    /**
     * Counts back 6*clickLeftNum days from now, not from the current window, so the window's
     * position depends only on the counter; counter 2 gives twelve days ago, returned as "MM.dd"
     * for display.
     */
    public String getTime(){
        Date mDate=new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        calendar.add(Calendar.DAY_OF_YEAR, -6*clickLeftNum);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy.MM.dd");
        String riJi=simpleDateFormat.format(calendar.getTime());
        riJi=riJi.substring(5,riJi.length());
        return riJi;
    }
    /**
     * Gives the same day as getTime for the same counter, but as "yyyy-MM-dd" for the presenter;
     * the arrow handlers call both with the counter unchanged in between so the two stay in step.
     */
    public String getRTime(){
        Date mDate=new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        calendar.add(Calendar.DAY_OF_YEAR, -6*clickLeftNum);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        String riJi=simpleDateFormat.format(calendar.getTime());
        return riJi;
    }

    /**
     * Sets up chart behaviour and axis styling once; the data itself is attached later by setData.
     */
    public void initTong() {
        binding.chart1.setScaleEnabled(false);
        binding.chart1.setScaleXEnabled(false);
        binding.chart1.setScaleYEnabled(false);
        binding.chart1.setPinchZoom(false);
        binding.chart1.setDoubleTapToZoomEnabled(false);
        binding.chart1.setNoDataText("暂无数据");
        binding.chart1.setBackgroundColor(Color.WHITE);
        // disable description text
        binding.chart1.getDescription().setEnabled(false);
        binding.chart1.setTouchEnabled(true);
        binding.chart1.setDrawGridBackground(false);
        binding.chart1.setDragEnabled(true);
        binding.chart1.setPinchZoom(true);
        xAxis = binding.chart1.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10, 0, 0);
        xAxis.setGridColor( Color.parseColor("#E3C3CAFA"));
        xAxis.setAxisLineColor(Color.parseColor("#E3C3CAFA"));
        xAxis.setAxisLineWidth(2);

        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are entry indexes, so each label is that entry's time string minus
                // its first five characters; the list is read at draw time, after a statistics
                // callback has set it.
                String timeStr= statisticsDataList.get((int) value).time;
                timeStr=timeStr.substring(5,timeStr.length());
                return timeStr;
            }
        });
        yAxis = binding.chart1.getAxisLeft();
        YAxis rightAxis = binding.chart1.getAxisRight();
        rightAxis.setEnabled(false);
        // Eleven forced labels over the fixed 0 to 100 range fall every 10, and each prints the
        // float with a percent sign, e.g. 10.0%.
        yAxis.setLabelCount(11, true);
        yAxis.setValueFormatter(new IndexAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value) {
                return value+"%";
            }
        });
        yAxis.enableGridDashedLine(10, 0, 0);
        yAxis.setAxisLineWidth(1f);
        yAxis.setAxisMaximum(100f);
        yAxis.setAxisMinimum(0f);

    }

    /**
     * Plots the first count entries of statisticsDataList with x set to the entry index; every
     * caller passes the full list size, and the marker is rebuilt with the current list each time.
     */
    private void setData(int count) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.item_chartmaker,statisticsDataList);
        binding.chart1.setMarker(mv);
        for(int i = 0; i < count ;i++){
            StatisticsBean.StatisticsData statisticsData=statisticsDataList.get(i);
            // The cast truncates the rate, e.g. 87.9 plots as 87.0.
            float val = (int) statisticsData.finish_rate;
            values.add(new Entry(i, val));
        }

        // The x range is fixed at 0 to 6 with seven labels, one per day of the window, whatever
        // the entry count.
        xAxis.setLabelCount(7, true);
        xAxis.setAxisMaximum(6f);
        xAxis.setAxisMinimum(0f);
        // Once the chart has a data set, later loads only swap its values and notify the chart,
        // keeping the styling set in the else branch.
        if (binding.chart1.getData() != null&& binding.chart1.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) binding.chart1.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            lineDataSet.notifyDataSetChanged();
            binding.chart1.getData().notifyDataChanged();
            binding.chart1.notifyDataSetChanged();
            binding.chart1.invalidate();
        } else {
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setLineWidth(1.5f);
            set1.setCircleRadius(1f);
            set1.setCircleColor(Color.parseColor("#FF4DC975"));
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setDrawIcons(false);
            set1.enableDashedLine(10f, 0f, 0f);
            set1.setColor(Color.parseColor("#FF4DC975"));
            set1.setFillColor(Color.parseColor("#ffffffff"));
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setValueFormatter(new IndexAxisValueFormatter(){
                @Override
                public String getFormattedValue(float value) {
                    // Point labels use the truncated rate, so 87.9 shows as 87.0%.
                    return value+"%";
                }
            });
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setDrawFilled(true);
            // The fill runs down to the left axis minimum, 0 here, shading the whole area under
            // the curve.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.chart1.getAxisLeft().getAxisMinimum();
                }
            });
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);
            // set data
            binding.chart1.setData(data);
            binding.chart1.invalidate();
        }
    }
    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding=FragmentWeekCountBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public WeekCountPresenter initPresenter() {
        return new WeekCountPresenter(getContext());
    }

    @Override
    public void getWorkInfo(WorkerInfoBean data) {
        WorkerInfoBean.TeacherGradeInfo teacherGradeInfo;
        if (data.data.type.equals("老师")){
            teacherGradeInfo=data.data.teacher_grade_info.get(0);
            gList=data.data.teacher_grade_info;

        }else if (data.data.type.equals("班主任")){
            teacherGradeInfo=data.data.master_grade_info.get(0);
            gList=data.data.master_grade_info;
        }else {
            teacherGradeInfo=data.data.grade_master_grade_info.get(0);
            gList=data.data.grade_master_grade_info;
        }
        grade_id=teacherGradeInfo.grade_id;
        subject_id=teacherGradeInfo.subject_id;
        cList=teacherGradeInfo.class_info;
        class_id=teacherGradeInfo.class_info.get(0).class_id;
        binding.tvGrade.setText(teacherGradeInfo.grade_name);
        binding.tvClass.setText(teacherGradeInfo.class_info.get(0).class_name);
        Date mDate=new Date();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // Requests start from today; arrow taps later move rightRTime in 6-day steps.
        rightRTime=simpleDateFormat.format(mDate);
        if (UrlConfig.type.equals("老师")){
            presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
        }else if (UrlConfig.type.equals("班主任")){
            if (isLeft){
                presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,"");

            }else {
                presenter.studentList(grade_id,class_id);
            }
        }else if (UrlConfig.type.equals("年级主任")){
            // The first load for "年级主任" hides both filters and clears class_id, matching the first
            // toggle option.
            binding.llClassShai.setVisibility(View.GONE);
            binding.llXueShai.setVisibility(View.GONE);
            class_id="";
            presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
        }

        // The grade popup is built once per worker-info response and reused by every llGradeShai
        // tap.
        gPopu=(GradeScreenPopu) new XPopup.Builder(getContext())
                .atView(binding.llTop)
                .isClickThrough(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new GradeScreenPopu(getContext(), gList, new GradeScreenPopu.OnSureClickListener() {
                    @Override
                    public void onSureClick(WorkerInfoBean.TeacherGradeInfo gradeInfo) {
                        binding.tvGrade.setText(gradeInfo.grade_name);
                        grade_id=gradeInfo.grade_id;
                        subject_id=gradeInfo.subject_id;
                        cList=gradeInfo.class_info;
                        // A new grade clears all class marks and defaults to its first class; with
                        // no classes it clears class_id and hides both filters without sending a
                        // request, so the chart keeps the previous grade's data.
                        if (cList!=null&&cList.size()>0){
                            for (int i=0;i<cList.size();i++){
                                cList.get(i).isSele=false;
                            }
                            class_id=cList.get(0).class_id;
                            binding.tvClass.setText(cList.get(0).class_name);
                            binding.llXueShai.setVisibility(View.GONE);
                            if (UrlConfig.type.equals("老师")){

                                presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
                            }else if (UrlConfig.type.equals("班主任")){
                                if (isLeft){
                                    presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,"");

                                }else {
                                    binding.llClassShai.setVisibility(View.VISIBLE);
                                    presenter.studentList(grade_id,class_id);
                                }
                            }else if (UrlConfig.type.equals("年级主任")){
                                // For "年级主任" the current toggle is kept: the first option drops
                                // class_id, the second sends the new grade's first class.
                                if (isLeft){
                                    class_id="";
                                    binding.llClassShai.setVisibility(View.GONE);
                                }else {
                                    binding.llClassShai.setVisibility(View.VISIBLE);
                                }
                                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
                            }
                        }else {
                            toast("该年级下暂无班级");
                            class_id="";
                            binding.llClassShai.setVisibility(View.GONE);
                            binding.llXueShai.setVisibility(View.GONE);
                        }

                    }
                }));

    }

    @Override
    public void getTeacherStatisticsWeek(StatisticsBean data) {
        statisticsDataList=data.data;
        WeekCountAdapter weekCountAdapter=new WeekCountAdapter(R.layout.item_week_count,statisticsDataList);
        binding.recyclerView.setAdapter(weekCountAdapter);
        setData(statisticsDataList.size());

    }

    @Override
    public void getMasterStatisticsWeek(StatisticsBean data) {
        statisticsDataList=data.data;
        WeekCountAdapter weekCountAdapter=new WeekCountAdapter(R.layout.item_week_count,statisticsDataList);
        binding.recyclerView.setAdapter(weekCountAdapter);
        setData(statisticsDataList.size());
    }

    @Override
    public void getGradeMasterStatisticsWeek(StatisticsBean data) {
        statisticsDataList=data.data;
        WeekCountAdapter weekCountAdapter=new WeekCountAdapter(R.layout.item_week_count,statisticsDataList);
        binding.recyclerView.setAdapter(weekCountAdapter);
        setData(statisticsDataList.size());
    }


    @Override
    public void getStudentList(StudentListBean data) {
        if (data.data!=null&&data.data.size()>0){
            binding.llXueShai.setVisibility(View.VISIBLE);
            binding.tvXue.setText(data.data.get(0).name);
            sList=data.data;
            user_id= data.data.get(0).id;
            if (UrlConfig.type.equals("老师")){
                presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
            }else if (UrlConfig.type.equals("班主任")){
                presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,user_id);
            }else if (UrlConfig.type.equals("年级主任")){
                presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
            }
            // The student popup is built from the first non-empty list and afterwards only has its
            // list swapped, so its confirm listener stays the one created here.
            if (sPopu==null){
                sPopu=(StudentScreenPopu) new XPopup.Builder(getContext())
                        .atView(binding.llTop)
                        .isClickThrough(true)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback(){
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }
                        })
                        .asCustom(new StudentScreenPopu(getContext(), sList, new StudentScreenPopu.OnSureClickListener() {
                            @Override
                            public void onSureClick(StudentListBean.StudentListData studentData) {
                                binding.tvXue.setText(studentData.name);
                                user_id=studentData.id;
                                if (UrlConfig.type.equals("老师")){
                                    presenter.teacherStatisticsWeek(rightRTime,grade_id, class_id,subject_id);
                                }else if (UrlConfig.type.equals("班主任")){
                                    presenter.masterStatisticsWeek(rightRTime,grade_id, class_id,user_id);
                                }else if (UrlConfig.type.equals("年级主任")){
                                    presenter.gradeMasterStatisticsWeek(rightRTime,grade_id, class_id);
                                }
                            }
                        }));
            }else {
                sPopu.clearList();
                sPopu.addList(sList);
            }
        }else {
            // With no students the filter is hidden and no statistics request is sent, so the
            // chart keeps what it showed before.
            toast("所选班级级暂无学生");
            binding.llXueShai.setVisibility(View.GONE);
        }

    }
}
