/*
 * Adds one grade, class or subject assignment for the current role held in UrlConfig.type. A
 * teacher must pick all three, a class teacher grade and class, and a grade master only a grade.
 * Tapping a field asks the presenter for a list, which comes back through getGradeList,
 * getClassList or getSubjectList; each opens a popup that stores the picked id in a field. The add
 * button checks the fields in order and calls the presenter method for the role; each success
 * callback shows a toast and closes the screen.
 */
package com.zs.xyxf_teacher.ui;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.databinding.ActivityAddNewClassBinding;
import com.zs.xyxf_teacher.mvp.presenter.AddNewClassPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.AddNewClassView;
import com.zs.xyxf_teacher.utils.RegisterSelePopu;
import com.zs.xyxf_teacher.widget.SeleClassPopu;

public class AddNewClassActivity extends BaseActivity<AddNewClassPresenter> implements AddNewClassView {
    ActivityAddNewClassBinding binding;
    String school_id;
    String grade_id;
    /**
     * Both start null and are reset to null whenever the grade changes.
     */
    String class_id, subject_id;

    @Override
    protected AddNewClassPresenter initPresenter() {
        return new AddNewClassPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("添加班级", 0);
        school_id = getIntent().getStringExtra("school_id");
        // Hides the rows a role does not fill; a teacher, or any other type, sees all three.
        if (UrlConfig.type.equals("班主任")) {
            binding.llKe.setVisibility(View.GONE);
            binding.vBan.setVisibility(View.GONE);
        } else if (UrlConfig.type.equals("年级主任")) {
            binding.llKe.setVisibility(View.GONE);
            binding.llBan.setVisibility(View.GONE);
            binding.vNian.setVisibility(View.GONE);
            binding.vBan.setVisibility(View.GONE);
        }
        binding.tvNian.setOnClickListener(v -> presenter.gradeList(school_id));
        // grade_id is passed as it stands, so it is null if no grade has been picked yet.
        binding.tvBan.setOnClickListener(v -> presenter.classList(school_id, grade_id));
        binding.tvKe.setOnClickListener(v -> presenter.subjectList(school_id, grade_id));
        // Checks grade first, then the role's remaining fields in screen order, showing the first
        // missing one as a toast.
        binding.tvAdd.setOnClickListener(v -> {
            if (TextUtils.isEmpty(grade_id)) {
                toast("请选择年级");
            } else {
                if (UrlConfig.type.equals("老师")) {
                    if (TextUtils.isEmpty(class_id)) {
                        toast("请选择班级");
                    } else if (TextUtils.isEmpty(subject_id)) {
                        toast("请选择学科");
                    } else {
                        presenter.teacherAddInfo(grade_id, class_id, subject_id);
                    }
                } else if (UrlConfig.type.equals("班主任")) {
                    if (TextUtils.isEmpty(class_id)) {
                        toast("请选择班级");
                    } else {
                        presenter.masterAddInfo(grade_id, class_id);
                    }
                } else if (UrlConfig.type.equals("年级主任")) {
                    // A grade master needs only the grade, so class_id and subject_id are not
                    // sent.
                    presenter.gradeMasterAddInfo(grade_id);
                }
            }

        });
    }

    @Override
    protected View setView() {
        binding = ActivityAddNewClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getGradeList(SchoolListBean bean) {
        RegisterSelePopu popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                binding.tvNian.setText(data.name);
                // A new grade clears the class and subject, since their lists depend on it.
                grade_id = data.id;
                // A new grade clears the class and subject, which were chosen for the previous
                // grade.
                class_id = null;
                subject_id = null;
                binding.tvBan.setText("");
                binding.tvKe.setText("");
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(popu)
                .show();
    }

    @Override
    public void getClassList(SchoolListBean bean) {
        SeleClassPopu popu = new SeleClassPopu(getContext(), bean.data, new SeleClassPopu.SeleOnSureClick() {
            @Override
            public void onSureClick(String class_id, String className) {
                binding.tvBan.setText(className);
                // Qualified with the outer class because the callback parameter has the same name
                // as the field.
                AddNewClassActivity.this.class_id = class_id;
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(popu)
                .show();
    }

    @Override
    public void getSubjectList(SchoolListBean bean) {
        RegisterSelePopu popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                // Only the id is kept for submission; the name is just shown.
                subject_id = data.id;
                binding.tvKe.setText(data.name);
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(popu)
                .show();
    }

    @Override
    public void succTeacherAddInfo() {
        toast("添加成功");
        finishActivity();
    }

    @Override
    public void succMasterAddInfo() {
        toast("添加成功");
        finishActivity();
    }

    @Override
    public void succGradeMasterAddInfo() {
        toast("添加成功");
        finishActivity();
    }
}
