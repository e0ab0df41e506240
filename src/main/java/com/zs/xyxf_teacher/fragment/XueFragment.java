/*
 * Shows a day's study plans for a grade, class and optional subject, chosen through a calendar and
 * three dropdown popups. initView formats today's date and asks the presenter for worker info.
 * getWorkerInfo stores the worker type in UrlConfig.type, picks the first grade and class, builds
 * the grade and class popups, and either loads plans at once (teacher) or first asks for the
 * subject list (head teacher). Every change of date, grade, class or subject calls planList with
 * the shared sim, grade_id, class_id and subject_id fields. getPlanList then rebuilds the list,
 * its click handlers and the completion summary from each result.
 */
package com.zs.xyxf_teacher.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.XuePlanAdapter;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.bean.PlanListBean;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.FragmentXueBinding;
import com.zs.xyxf_teacher.mvp.presenter.XuePresenter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.XueView;
import com.zs.xyxf_teacher.ui.LookTaskActivity;
import com.zs.xyxf_teacher.widget.ClassScreenPopu;
import com.zs.xyxf_teacher.widget.GradeScreenPopu;
import com.zs.xyxf_teacher.widget.KeScreenPopu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 学的页面
public class XueFragment extends BaseFragment<XuePresenter> implements XueView {
    FragmentXueBinding binding;
    /**
     * True while the calendar is collapsed; ivHideRi toggles it together with its arrow icon.
     */
    boolean isHide=false;
    XuePlanAdapter adapter;
    GradeScreenPopu gPopu;
    KeScreenPopu popu;
    ClassScreenPopu cPopu;
    //年级
    List<WorkerInfoBean.TeacherGradeInfo> gList;
    //班级
    List<WorkerInfoBean.ClassInfo> cList;
    /**
     * sim holds the selected day, today as zero-padded yyyy-MM-dd at first, and is the date sent on
     * every filter change.
     */
    String sim;
    /**
     * Current filters passed to every planList call. They stay null until getWorkerInfo sets them,
     * and an empty subject_id goes with the "全部" label.
     */
    String grade_id, class_id, subject_id;
    /**
     * Subject label used in the completion summary built by getPlanList.
     */
    String subject_name = "全部";

    @Override
    public XuePresenter initPresenter() {
        return new XuePresenter(getContext());
    }

    @Override
    public void initView() {
        gList = new ArrayList<>();
        cList = new ArrayList<>();
        //获取今天的年 月 日
        Date myDate = new Date();
        SimpleDateFormat mySimpleDate = new SimpleDateFormat("yyyy-MM-dd");
        // The date is set before workerInfo is requested, so a planList call made from
        // getWorkerInfo already has a day to send.
        sim = mySimpleDate.format(myDate);
        presenter.workerInfo();
        // The header shows year and month joined by a dot, with the month not zero-padded.
        binding.tvNy.setText(binding.calendarView.getCurYear() + "." + binding.calendarView.getCurMonth());

        binding.ivHideRi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHide){
                    isHide = false;
                    binding.calendarView.setVisibility(View.VISIBLE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_shang);

                }else{
                    isHide = true;
                    binding.calendarView.setVisibility(View.GONE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_xia);

                }
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.calendarView.scrollToCurrent();
            }
        });
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                binding.tvNy.setText(calendar.getYear() + "." + calendar.getMonth());
                // Dates picked on the calendar are built from plain ints, so single-digit months
                // and days are not zero-padded, unlike the initial value.
                sim = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                // A pick made before getWorkerInfo has run sends null grade, class and subject
                // ids.
                presenter.planList(sim, grade_id, class_id, subject_id);

            }
        });

        // The grade and class popups exist only after getWorkerInfo has run.
        binding.llGradeShai.setOnClickListener(view -> {
            if (gPopu != null) {
                gPopu.show();
            }
        });
        binding.llClassShai.setOnClickListener(view -> {
            if (cPopu != null) {
                cPopu.show();
            }
        });
        // The subject popup likewise exists only after getSubjectList, so for teachers it stays
        // null and the hidden subject button does nothing.
        binding.llKeShai.setOnClickListener(view -> {
            if (popu != null) {
                popu.show();
            }

        });
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own layout inflater rather than the one passed in, without
        // attaching to container.
        binding = FragmentXueBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean data) {
        // UrlConfig.type is a static field that the grade popup and the list click handlers read
        // later to branch on the worker type.
        UrlConfig.type = data.data.type;
        // Both branches take entry 0 of the grade list and entry 0 of its class_info, so each list
        // must hold at least one item. The teacher branch also adopts that grade's subject and
        // hides the subject filter.
        if(data.data.type.equals("老师")){
            gList = data.data.teacher_grade_info;
            WorkerInfoBean.TeacherGradeInfo teacherGradeInfo = data.data.teacher_grade_info.get(0);
            grade_id = teacherGradeInfo.grade_id;
            cList = teacherGradeInfo.class_info;
            class_id = teacherGradeInfo.class_info.get(0).class_id;
            subject_id = teacherGradeInfo.subject_id;
            subject_name = teacherGradeInfo.subject_name;
            binding.tvGrade.setText(teacherGradeInfo.grade_name);
            binding.tvClass.setText(teacherGradeInfo.class_info.get(0).class_name);
            binding.llKeShai.setVisibility(View.GONE);
            // Teachers load plans here with their own subject. Head teachers wait for
            // getSubjectList, which resets the subject to all and then loads plans.
            presenter.planList(sim, grade_id, class_id, subject_id);
        }else if(data.data.type.equals("班主任")){
            gList = data.data.master_grade_info;
            WorkerInfoBean.TeacherGradeInfo teacherGradeInfo = data.data.master_grade_info.get(0);
            grade_id = teacherGradeInfo.grade_id;
            cList = teacherGradeInfo.class_info;
            class_id = teacherGradeInfo.class_info.get(0).class_id;
            binding.tvGrade.setText(teacherGradeInfo.grade_name);
            binding.tvClass.setText(teacherGradeInfo.class_info.get(0).class_name);
            binding.llKeShai.setVisibility(View.VISIBLE);
            presenter.subjectList(data.data.school_id, grade_id);
        }
        // The grade popup is built from gList as it stands now. For a type other than the two
        // above, gList is still the empty list from initView and no ids are set.
        gPopu = (GradeScreenPopu) new XPopup.Builder(getContext())
                .atView(binding.llTop) //依附于llTop，内部会自动判断在上方或者下方显示
                .isClickThrough(true) // 点击透传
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
                    public void onSureClick(WorkerInfoBean.TeacherGradeInfo item) {
                        // Choosing a grade resets the class to that grade's first class and
                        // rebuilds the class popup so it lists the new grade's classes. Teachers
                        // take the grade's own subject, while others go back to all subjects
                        // before plans reload.
                        binding.tvGrade.setText(item.grade_name);
                        grade_id = item.grade_id;
                        cList = item.class_info;
                        class_id = cList.get(0).class_id;
                        binding.tvClass.setText(cList.get(0).class_name);
                        initClassPopu();
                        if (UrlConfig.type.equals("老师")) {
                            subject_id = item.subject_id;
                            subject_name = item.subject_name;
                        } else {
                            subject_id = "";
                            subject_name = "全部";
                            binding.tvKe.setText("全部");
                        }
                        presenter.planList(sim, grade_id, class_id, subject_id);
                    }
                }));
        initClassPopu();
    }

    // The class popup lists cList, so it is built again whenever the grade changes.
    private void initClassPopu() {
        // Each call replaces cPopu with a new popup over the current cList, so llClassShai shows
        // only the newest one.
        cPopu = (ClassScreenPopu) new XPopup.Builder(getContext())
                .atView(binding.llTop) //依附于llTop，内部会自动判断在上方或者下方显示
                .isClickThrough(true) // 点击透传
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
                    public void onSureClick(WorkerInfoBean.ClassInfo item) {
                        binding.tvClass.setText(item.class_name);
                        class_id = item.class_id;
                        presenter.planList(sim, grade_id, class_id, subject_id);
                    }
                }));

    }

    @Override
    public void getPlanList(PlanListBean data) {
        // Example: with subject_name "全部", accomplish_num 12 and unfinished_num 3, the summary
        // reads 今日全部学科已有12人完成，还有3人未完成.
        binding.tvNoticce.setText("今日" + subject_name + "学科已有" + data.data.accomplish_num + "人完成"+"，还有" + data.data.unfinished_num + "人未完成");

        // A null or empty plan_list hides the list and shows the empty view; otherwise a new
        // adapter replaces the previous one on each result.
        if (data.data.plan_list != null && data.data.plan_list.size() > 0) {
            binding.recyclerViewPlan.setVisibility(View.VISIBLE);

            binding.llEmpty.setVisibility(View.GONE);

            adapter = new XuePlanAdapter(R.layout.item_xue_plan, data.data.plan_list);
            // Only tv_commit is registered as a clickable child, so the child listener reacts to
            // that view alone. Both it and the row click open LookTaskActivity with the plan's id.
            adapter.addChildClickViewIds(R.id.tv_commit);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.tv_commit) {
                        if (UrlConfig.type.equals("老师")) {
                            Intent intent = new Intent(getContext(), LookTaskActivity.class);
                            // The plan is read by position through the fragment's adapter field,
                            // and its id is sent as the "id" extra.
                            intent.putExtra("id", XueFragment.this.adapter.getData().get(position).id);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), LookTaskActivity.class);
                            intent.putExtra("id", XueFragment.this.adapter.getData().get(position).id);
                            startActivity(intent);
                        }

                    }
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (UrlConfig.type.equals("老师")) {
                        Intent intent = new Intent(getContext(), LookTaskActivity.class);
                        intent.putExtra("id", XueFragment.this.adapter.getData().get(position).id);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), LookTaskActivity.class);
                        intent.putExtra("id", XueFragment.this.adapter.getData().get(position).id);
                        startActivity(intent);
                    }

                }
            });
            binding.recyclerViewPlan.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewPlan.setAdapter(adapter);
        } else {
            binding.recyclerViewPlan.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSubjectList(SchoolListBean data) {
        subject_id = "";
        subject_name = "全部";
        binding.tvKe.setText(subject_name);
        presenter.planList(sim, grade_id, class_id, subject_id);
        popu = (KeScreenPopu) new XPopup.Builder(getContext())
                .atView(binding.llTop) //依附于llTop，内部会自动判断在上方或者下方显示
                .isClickThrough(true) // 点击透传
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(new KeScreenPopu(getContext(), data.data, new KeScreenPopu.OnSureClickListener() {
                    @Override
                    public void onSureClick(SchoolListBean.SchoolListData item) {
                        binding.tvKe.setText(item.name);
                        subject_id = item.id;
                        subject_name = item.name;
                        presenter.planList(sim, grade_id, class_id, subject_id);
                    }

                    @Override
                    public void onResetClick() {
                        subject_id = "";
                        subject_name = "全部";
                        binding.tvKe.setText(subject_name);
                        presenter.planList(sim, grade_id, class_id, subject_id);
                    }
                }));
    }


}
