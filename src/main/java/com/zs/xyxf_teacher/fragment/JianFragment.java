/*
 * Lists the students of a chosen grade and class in a three-column grid and lets the user remove
 * one of them from the class. The memberInfo response reaches getWorkInfo, which selects the first
 * grade and class, requests their students and builds the grade and class popups; picking a grade
 * rebuilds the class popup for that grade. tvGuan drives the removal: its first tap enters removal
 * mode, a tap on a student then picks that student, and the next tap opens a confirmation dialog
 * whose sure button calls eliminateStudent. succEliminateStudent leaves removal mode and reloads
 * the list.
 */
package com.zs.xyxf_teacher.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.StudentListAdapter;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.bean.StudentListBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.FragmentJianBinding;
import com.zs.xyxf_teacher.mvp.presenter.JianPresenter;
import com.zs.xyxf_teacher.mvp.view.JianView;
import com.zs.xyxf_teacher.utils.ScreenUtils;
import com.zs.xyxf_teacher.widget.ClassScreenPopu;
import com.zs.xyxf_teacher.widget.GradeScreenPopu;

import java.util.List;

public class JianFragment extends BaseFragment<JianPresenter> implements JianView {
    FragmentJianBinding binding;

    /**
     * Current filter passed to studentList; set in getWorkInfo and changed by the two popups.
     */
    String grade_id, class_id;
    List<WorkerInfoBean.TeacherGradeInfo> gList;
    List<WorkerInfoBean.ClassInfo> cList;
    GradeScreenPopu gPopu;
    ClassScreenPopu cPopu;
    /**
     * Student picked for removal; null when none is picked, and cleared by each new list and by a
     * successful removal.
     */
    StudentListBean.StudentListData sBean;

    /**
     * True while tvGuan shows the removal label; student taps count as picks only in this mode.
     */
    boolean isUpdate = false;
    boolean isTi = false;

    @Override
    public void initView() {
        // Everything else on the screen waits for this response, which arrives in getWorkInfo.
        presenter.memberInfo();

        // gPopu and cPopu stay null until getWorkInfo runs; until then these taps do nothing.
        binding.llGradeShai.setOnClickListener(v -> {
            if (gPopu != null) {
                gPopu.show();
            }
        });

        binding.llClassShai.setOnClickListener(v -> {
            if (cPopu != null) {
                cPopu.show();
            }
        });

        binding.tvGuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three cases: outside removal mode the tap enters it, in the mode with
                // a student picked it asks for confirmation, and in the mode with no pick it
                // leaves the mode.
                if (isUpdate) {
                    if (sBean != null) {
                        new BaseDialog.Builder(getContext())
                                .setContentView(R.layout.dialog_customer_layout)
                                .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                                .setAnimStyle(R.style.DialogBottomAnim)
                                .setGravity(Gravity.CENTER)
                                .setText(R.id.text, "确定要将此学生踢出本班级吗？")
                                .setText(R.id.title, "踢出学生")
                                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                                    @Override
                                    public void onClick(BaseDialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                })
                                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                                    @Override
                                    public void onClick(BaseDialog dialog, View view) {
                                        dialog.dismiss();
                                        // sBean is read when sure is tapped and is still set here,
                                        // because it is cleared only by a new list or a successful
                                        // removal.
                                        presenter.eliminateStudent(sBean.id);
                                    }
                                })
                                .setCancelable(false)
                                .create().show();
                    } else {
                        // With no student picked, a second tap just turns removal mode off and
                        // restores the label and color.
                        isUpdate = false;
                        binding.tvGuan.setText("管理学生");
                        binding.tvGuan.setTextColor(getResources().getColor(R.color.main_color));
                    }
                } else {
                    isUpdate = true;
                    binding.tvGuan.setText("踢出");
                    binding.tvGuan.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentJianBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public JianPresenter initPresenter() {
        return new JianPresenter(getContext());
    }

    @Override
    public void getWorkInfo(WorkerInfoBean bean) {
        // Only the "班主任" grade list is read; get(0) here and on the class list below need at least
        // one grade with at least one class.
        gList = bean.data.master_grade_info;
        WorkerInfoBean.TeacherGradeInfo gradeInfo = bean.data.master_grade_info.get(0);

        grade_id = gradeInfo.grade_id;
        cList = gradeInfo.class_info;
        class_id = gradeInfo.class_info.get(0).class_id;

        binding.tvGrade.setText(gradeInfo.grade_name);
        binding.tvClass.setText(gradeInfo.class_info.get(0).class_name);

        presenter.studentList(grade_id, class_id);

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
                        cList = gradeInfo.class_info;
                        // Takes the new grade's first class, which needs that grade to have at
                        // least one class.
                        class_id = cList.get(0).class_id;
                        binding.tvClass.setText(cList.get(0).class_name);
                        // Rebuilt so that the class popup lists the new grade's classes before the
                        // next class pick.
                        initClassPopu();

                        presenter.studentList(grade_id, class_id);
                    }
                }));
        // Builds the first class popup from the first grade's classes.
        initClassPopu();
    }

    // The class popup lists cList, so it is built again whenever the grade changes.
    private void initClassPopu() {
        cPopu = (ClassScreenPopu) new XPopup.Builder(getContext())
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
                        class_id = classInfo.class_id;

                        presenter.studentList(grade_id, class_id);
                    }
                }));
    }

    @Override
    public void getStudentList(StudentListBean bean) {
        // A new adapter is built per response, and a student picked from an earlier list is
        // dropped.
        sBean = null;
        // The adapter is given bean.data itself, so the isSele changes below alter the rows it
        // draws.
        StudentListAdapter adapter = new StudentListAdapter(R.layout.item_student_list, bean.data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                // Only a tap in removal mode picks the student for the next confirmation.
                if (isUpdate) {
                    // Reads the item from this response's adapter, which is the one shown in the
                    // grid.
                    sBean = adapter.getItem(position);
                    // Clearing every flag first leaves just the tapped student marked.
                    for (int i = 0; i < bean.data.size(); i++) {
                        bean.data.get(i).isSele = false;
                    }

                    sBean.isSele = true;
                    isTi = true;
                    adapter.notifyDataSetChanged();
                    // The button color changes once a student is picked, showing that the next tap
                    // will ask for confirmation.
                    binding.tvGuan.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
        });

        // Three columns; the layout manager is set again with each new list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void succEliminateStudent() {
        toast("踢出成功");
        isUpdate = false;
        sBean = null;
        binding.tvGuan.setText("管理学生");
        binding.tvGuan.setTextColor(getResources().getColor(R.color.main_color));
        // Reloads the same grade and class so that the removed student drops out of the grid.
        presenter.studentList(grade_id, class_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
