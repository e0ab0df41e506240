/*
 * Shows the completed, unfinished and total counts for one day, filtered by grade, class and, for
 * the "班主任" role, by student. initView sets the day to today, adjusts the filter rows for
 * UrlConfig.type and asks the presenter for worker info. getWorkInfo then picks the first grade
 * and class, builds the grade popup and sends the role's first request. For "班主任" that request is
 * a student list, and getStudentList then asks for that student's statistics. The fields grade_id,
 * class_id, user_id, subject_id and sim hold the current filter; the calendar and the three popups
 * change them and request again, and the DayCountView callbacks write the counts into the text
 * views.
 */
package com.zs.xyxf_teacher.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.TeacherStatisticsDayBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.FragmentDayCountBinding;
import com.zs.xyxf_teacher.mvp.presenter.DayCountPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.DayCountView;
import com.zs.xyxf_teacher.widget.ClassScreenPopu;
import com.zs.xyxf_teacher.widget.GradeScreenPopu;
import com.zs.xyxf_teacher.widget.StudentScreenPopu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DayCountFragment extends BaseFragment<DayCountPresenter> implements DayCountView {
    /**
     * Assigned in setView; every handler and callback below reaches the layout's views through it.
     */
    FragmentDayCountBinding binding;

    /**
     * True while the calendar is collapsed; the ivHideRi tap flips it and swaps the arrow icon to
     * match.
     */
    boolean isHide = false;

    GradeScreenPopu gPopu;
    StudentScreenPopu sPopu;

    /**
     * Current filter sent with each statistics or student-list request; these stay null until
     * getWorkInfo (user_id until getStudentList) fills them, and class_id becomes "" when a chosen
     * grade has no classes.
     */
    String school_id, grade_id, class_id, user_id, subject_id;
    // currently selected day
    String sim;
    /**
     * Classes of the current grade; their isSele flags are changed in place to mark the class
     * shown in tvClass.
     */
    List<WorkerInfoBean.ClassInfo> cList;
    /**
     * Grades the popup offers, taken from the list in the worker info that matches the role.
     */
    List<WorkerInfoBean.TeacherGradeInfo> gList;
    /**
     * Students of the current class, as last returned to getStudentList.
     */
    List<StudentListBean.StudentListData> sList;

    @Override
    public void initView() {
        Date date = new Date();
        // Zero-padded date, so month 3 and day 5 become "-03-05" in the string.
        sim = new SimpleDateFormat("yyyy-MM-dd").format(date);

        // No statistics are requested here; the first request goes out once the worker info
        // reaches getWorkInfo.
        presenter.workerInfo();

        // Each role shows its own filter rows; a type matching none of the three branches keeps
        // the layout's defaults.
        if (UrlConfig.type.equals("老师")) {
            binding.llNian.setVisibility(View.GONE);
            binding.llXue.setVisibility(View.GONE);
            binding.llXueShai.setVisibility(View.GONE);
        } else if (UrlConfig.type.equals("班主任")) {
            binding.llNian.setVisibility(View.GONE);
            binding.llBan.setVisibility(View.VISIBLE);
            binding.llXue.setVisibility(View.VISIBLE);
        } else if (UrlConfig.type.equals("年级主任")) {
            binding.llNian.setVisibility(View.VISIBLE);
            binding.llBan.setVisibility(View.VISIBLE);
            binding.llXue.setVisibility(View.GONE);
            binding.llXueShai.setVisibility(View.GONE);
        }

        // Header text is year, a dot, then the month as a plain number, so March reads as ".3".
        binding.tvNy.setText(binding.calendarView.getCurYear() + "." + binding.calendarView.getCurMonth());

        binding.ivHideRi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHide) {
                    isHide = false;
                    binding.calendarView.setVisibility(View.VISIBLE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_shang);
                } else {
                    isHide = true;
                    binding.calendarView.setVisibility(View.GONE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_xia);
                }
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToCurrent();
            }
        });

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The header follows the selected day, so it also changes when the selection moves
                // to another month.
                binding.tvNy.setText(calendar.getYear() + "." + calendar.getMonth());

                // Built from plain integers with no padding: month 3, day 5 give "-3-5".
                sim = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

                // Uses whatever filter is current; a day picked before getWorkInfo has run sends
                // null ids.
                if (UrlConfig.type.equals("老师")) {
                    presenter.teacherStatisticsDay(sim, grade_id, class_id, subject_id);
                } else if (UrlConfig.type.equals("班主任")) {
                    presenter.masterStatisticsDay(sim, grade_id, class_id, user_id);
                } else if (UrlConfig.type.equals("年级主任")) {
                    presenter.gradeMasterStatisticsDay(sim, grade_id, class_id);
                }
            }
        });

        // gPopu and cList are assigned only in getWorkInfo; until that response arrives these taps
        // do nothing.
        binding.llGradeShai.setOnClickListener(v -> {
            if (gPopu != null) {
                gPopu.show();
            }
        });

        binding.llClassShai.setOnClickListener(v -> {
            if (cList == null) {
                return;
            }
            // The class is matched by its shown name, so every class with that name gets marked,
            // and the popup opens with it selected.
            String className = binding.tvClass.getText().toString();

            for (int i = 0; i < cList.size(); i++) {
                if (cList.get(i).class_name.equals(className)) {
                    cList.get(i).isSele = true;
                } else {
                    cList.get(i).isSele = false;
                }
            }

            // A new class popup is built on each tap from the current cList, so it always lists
            // the current grade's classes.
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
                            binding.tvClass.setText(classInfo.class_name);
                            // Keeps class_id in step with the label before the request is sent.
                            class_id = classInfo.class_id;

                            if (UrlConfig.type.equals("老师")) {
                                presenter.teacherStatisticsDay(sim, grade_id, class_id, subject_id);
                            } else if (UrlConfig.type.equals("班主任")) {
                                // For "班主任" a class change first reloads the students;
                                // getStudentList then requests the statistics for the first
                                // student.
                                presenter.studentList(grade_id, class_id);
                            } else if (UrlConfig.type.equals("年级主任")) {
                                presenter.gradeMasterStatisticsDay(sim, grade_id, class_id);
                            }
                        }
                    }))
                    .show();

        });

        // sPopu is assigned only after getStudentList receives a non-empty list; until then the tap
        // does nothing.
        binding.llXueShai.setOnClickListener(v -> {
            if (sPopu != null) {
                sPopu.show();
            }
        });
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDayCountBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public DayCountPresenter initPresenter() {
        return new DayCountPresenter(getContext());
    }

    @Override
    public void getWorkInfo(WorkerInfoBean bean) {
        // Stored from the response but not sent with any request in this class.
        school_id = bean.data.school_id;

        WorkerInfoBean.TeacherGradeInfo gradeInfo;
        // The role here comes from the response, not UrlConfig.type; any value other than the
        // first two takes the grade-master list, and get(0) needs that list to be non-empty.
        if (bean.data.type.equals("老师")) {
            gradeInfo = bean.data.teacher_grade_info.get(0);
            gList = bean.data.teacher_grade_info;
        } else if (bean.data.type.equals("班主任")) {
            gradeInfo = bean.data.master_grade_info.get(0);
            gList = bean.data.master_grade_info;
        } else {
            gradeInfo = bean.data.grade_master_grade_info.get(0);
            gList = bean.data.grade_master_grade_info;
        }
        grade_id = gradeInfo.grade_id;
        subject_id = gradeInfo.subject_id;
        // cList is replaced even when it is null or empty, but class_id and both labels change
        // only when at least one class exists.
        cList = gradeInfo.class_info;
        if (gradeInfo.class_info != null && gradeInfo.class_info.size() > 0) {
            class_id = gradeInfo.class_info.get(0).class_id;
            binding.tvGrade.setText(gradeInfo.grade_name);
            binding.tvClass.setText(gradeInfo.class_info.get(0).class_name);
        }

        // Starts the first load for the role now that grade_id, class_id and subject_id are set.
        if (UrlConfig.type.equals("老师")) {
            presenter.teacherStatisticsDay(sim, grade_id, class_id, subject_id);
        } else if (UrlConfig.type.equals("班主任")) {
            presenter.studentList(grade_id, class_id);
        } else if (UrlConfig.type.equals("年级主任")) {
            presenter.gradeMasterStatisticsDay(sim, grade_id, class_id);
        }

        // The grade popup is built once per worker-info response and is bound to that gList.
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
                    public void onSureClick(WorkerInfoBean.TeacherGradeInfo gradeInfo) {
                        binding.tvGrade.setText(gradeInfo.grade_name);
                        grade_id = gradeInfo.grade_id;
                        subject_id = gradeInfo.subject_id;
                        cList = gradeInfo.class_info;

                        // Clearing the flags and taking the first class makes the new grade start
                        // on its first class.
                        if (cList != null && cList.size() > 0) {
                            for (int j = 0; j < cList.size(); j++) {
                                cList.get(j).isSele = false;
                            }
                            class_id = cList.get(0).class_id;
                            binding.tvClass.setText(cList.get(0).class_name);
                            binding.llClassShai.setVisibility(View.VISIBLE);
                            binding.llXueShai.setVisibility(View.VISIBLE);
                        } else {
                            toast("该年级下暂无班级");
                            // With no classes, class_id is emptied and both count rows are set to
                            // zero before the request is sent.
                            class_id = "";
                            binding.llClassShai.setVisibility(View.GONE);
                            binding.llXueShai.setVisibility(View.GONE);

                            binding.tvXDay.setText("0");
                            binding.tvXWei.setText("0");
                            binding.tvXZong.setText("0");
                            binding.tvDay.setText("0");
                            binding.tvWei.setText("0");
                            binding.tvZong.setText("0");
                        }

                        if (UrlConfig.type.equals("老师")) {
                            // "老师" never shows the student filter, so this undoes the VISIBLE set
                            // above.
                            binding.llXueShai.setVisibility(View.GONE);
                            presenter.teacherStatisticsDay(sim, grade_id, class_id, subject_id);
                        } else if (UrlConfig.type.equals("班主任")) {
                            // "班主任" statistics wait for the student list, because they need a
                            // user_id.
                            presenter.studentList(grade_id, class_id);
                        } else if (UrlConfig.type.equals("年级主任")) {
                            // The student filter is hidden for this role after the class branch
                            // above may have shown it.
                            binding.llXueShai.setVisibility(View.GONE);
                            presenter.gradeMasterStatisticsDay(sim, grade_id, class_id);
                        }
                    }
                }));
    }

    /**
     * Required by DayCountView; nothing on this screen uses a class list.
     */
    @Override
    public void getClassList(SchoolListBean bean) {

    }

    @Override
    public void getTeacherStatisticsDay(TeacherStatisticsDayBean bean) {
        // Concatenating with "" turns each count into text, so a count of 7 is shown as "7".
        binding.tvDay.setText("" + bean.data.completed_num);
        binding.tvWei.setText("" + bean.data.unfinished_num);
        binding.tvZong.setText("" + bean.data.all_num);
    }

    @Override
    public void getMasterStatisticsDay(TeacherStatisticsDayBean bean) {
        // Two rows are filled: the tvX views get the selected student's counts and the plain views
        // get the class's counts.
        binding.tvXDay.setText("" + bean.data.user_completed_num);
        binding.tvXWei.setText("" + bean.data.user_unfinished_num);
        binding.tvXZong.setText("" + bean.data.user_all_num);

        binding.tvDay.setText("" + bean.data.class_completed_num);
        binding.tvWei.setText("" + bean.data.class_unfinished_num);
        binding.tvZong.setText("" + bean.data.class_all_num);
    }

    @Override
    public void getGradeMasterStatisticsDay(TeacherStatisticsDayBean bean) {
        // The tvN views get the whole grade's counts, and the plain views get the class's counts.
        binding.tvNDay.setText("" + bean.data.grade_completed_num);
        binding.tvNWei.setText("" + bean.data.grade_unfinished_num);
        binding.tvNZong.setText("" + bean.data.grade_all_num);

        binding.tvDay.setText("" + bean.data.class_completed_num);
        binding.tvWei.setText("" + bean.data.class_unfinished_num);
        binding.tvZong.setText("" + bean.data.class_all_num);
    }

    @Override
    public void getStudentList(StudentListBean bean) {
        //班主任身份   获取学生列表数据
        if (bean.data != null && bean.data.size() > 0) {
            binding.llXueShai.setVisibility(View.VISIBLE);
            binding.tvXue.setText(bean.data.get(0).name);
            user_id = bean.data.get(0).id;
            sList = bean.data;

            presenter.masterStatisticsDay(sim, grade_id, class_id, user_id);

            // The popup is built on the first non-empty list and refilled on later ones, so the
            // popup held in sPopu stays the same one.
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
                            public void onSureClick(StudentListBean.StudentListData listData) {
                                // Stores the chosen student's id before the request so the
                                // statistics match the name shown.
                                binding.tvXue.setText(listData.name);
                                user_id = listData.id;

                                if (UrlConfig.type.equals("老师")) {
                                    presenter.teacherStatisticsDay(sim, grade_id, class_id, subject_id);
                                } else if (UrlConfig.type.equals("班主任")) {
                                    presenter.masterStatisticsDay(sim, grade_id, class_id, user_id);
                                } else if (UrlConfig.type.equals("年级主任")) {
                                    presenter.gradeMasterStatisticsDay(sim, grade_id, class_id);
                                }
                            }
                        }));
            } else {
                // Replaces the popup's rows with the new class's students.
                sPopu.clearList();
                sPopu.addList(sList);
            }
        } else {
            // An empty class hides the student filter and zeroes the student row; user_id keeps
            // its earlier value.
            toast("所选班级级暂无学生");
            binding.llXueShai.setVisibility(View.GONE);

            binding.tvXDay.setText("0");
            binding.tvXWei.setText("0");
            binding.tvXZong.setText("0");
        }
    }
}
