/*
 * Lets the user add one or more grade/class/subject rows under an identity kind, then submits them
 * as JSON. The user first picks the kind from options set by the "shen" extra, and that choice
 * sets type_id and index. Tapping a row field records the row in position and asks the presenter
 * for a list. The list comes back through getGradeList, getClassList or getSubjectList, which open
 * a popup that writes into that row. After each pick, and again on submit, the rows are checked
 * for completeness into isSure. addIdentity then sends teacher or master JSON depending on index,
 * and succAddIdentity closes the screen.
 */
package com.zs.xyxf_teacher.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.AddIdentityAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.MasterGradeInfoQ;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.TeacherGradeInfoBean;
import com.zs.xyxf_teacher.bean.TeacherGradeInfoQ;
import com.zs.xyxf_teacher.databinding.ActivityAddIdentityBinding;
import com.zs.xyxf_teacher.mvp.presenter.AddIdentityPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.view.AddIdentityView;
import com.zs.xyxf_teacher.utils.RegisterSelePopu;
import com.zs.xyxf_teacher.widget.SeleClassPopu;

import java.util.ArrayList;
import java.util.List;

public class AddIdentityActivity extends BaseActivity<AddIdentityPresenter> implements AddIdentityView {
    ActivityAddIdentityBinding binding;

    /**
     * JSON sent as the master argument of addIdentity; built only in class-teacher mode.
     */
    String master_grade_info;
    /**
     * JSON sent as the teacher argument of addIdentity; built only in teacher mode.
     */
    String teacher_grade_info;
    AddIdentityAdapter adapter;
    /**
     * The caller must pass a "shen" extra: "0" offers both kinds, "1" only teacher, "2" only class
     * teacher; any other value leaves the kind popup empty.
     */
    String shen = "";
    /**
     * Holds "老师", so initView starts rows in teacher mode with index 1.
     */
    String type = "老师";
    RegisterSelePopu fenPop;
    /**
     * Id of the picked identity kind; while it is empty, every row tap only shows a prompt, and it
     * is sent as the first argument of addIdentity.
     */
    String type_id;
    List<SchoolListBean.SchoolListData> listData;
    /**
     * 1 means a row needs grade, class and subject; 2 means grade and class only.
     */
    int index = 1;
    String school_id;
    /**
     * Backing list of the adapter, so adding to it and notifying the adapter shows a new row.
     */
    List<TeacherGradeInfoBean> gradeInfoList;
    /**
     * Shared scratch value, overwritten with the tapped row's grade before a class or subject
     * request.
     */
    String grade_id;
    /**
     * Row whose list request is pending; set before each presenter call and read when the list
     * callback arrives, so a later tap on another row redirects the result there.
     */
    int position;
    /**
     * True when at least one row is incomplete; recomputed by each completeness loop, and
     * submission happens only while it is false.
     */
    boolean isSure = false;

    @Override
    protected AddIdentityPresenter initPresenter() {
        return new AddIdentityPresenter(getContext());
    }

    @Override
    protected void initView() {
        gradeInfoList = new ArrayList<>();
        setTitleWithBack("添加身份", 0);
        TeacherGradeInfoBean teacherGradeInfoBean = new TeacherGradeInfoBean();
        school_id = getIntent().getStringExtra("school_id");
        shen = getIntent().getStringExtra("shen");
        listData = new ArrayList<>();
        // Builds the identity kind options by hand with ids "1" (teacher) and "2" (class teacher),
        // which become type_id.
        if (shen.equals("0")) {
            SchoolListBean.SchoolListData schoolListData = new SchoolListBean.SchoolListData();
            schoolListData.id = "1";
            schoolListData.name = "老师";
            SchoolListBean.SchoolListData schoolListData1 = new SchoolListBean.SchoolListData();
            schoolListData1.id = "2";
            schoolListData1.name = "班主任";
            listData.add(schoolListData);
            listData.add(schoolListData1);
        } else if (shen.equals("1")) {
            SchoolListBean.SchoolListData schoolListData = new SchoolListBean.SchoolListData();
            schoolListData.id = "1";
            schoolListData.name = "老师";
            listData.add(schoolListData);
        } else if (shen.equals("2")) {
            SchoolListBean.SchoolListData schoolListData = new SchoolListBean.SchoolListData();
            schoolListData.id = "2";
            schoolListData.name = "班主任";
            listData.add(schoolListData);
        }
        // Picking a kind switches the adapter layout and index by comparing the name: "老师" gives
        // 1, anything else gives 2.
        fenPop = new RegisterSelePopu(getContext(), listData, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                binding.tvFen.setText(data.name);
                type_id = data.id;
                if (data.name.equals("老师")) {
                    index = 1;
                    adapter.setType(index);
                    adapter.notifyDataSetChanged();
                } else {
                    index = 2;
                    adapter.setType(index);
                    adapter.notifyDataSetChanged();
                }
                binding.tvFen.setTextColor(getResources().getColor(R.color.pop3));
            }
        });
        binding.tvFen.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .asCustom(fenPop)
                    .show();
        });
        // Empty strings rather than null mark the fields as unset, which the TextUtils.isEmpty
        // checks and the JSON builders rely on.
        teacherGradeInfoBean.grade_id = "";
        teacherGradeInfoBean.subject_id = "";
        teacherGradeInfoBean.class_id = "";
        // The list starts with one blank row, so the loops below always have at least one item to
        // check.
        gradeInfoList.add(teacherGradeInfoBean);
        adapter = new AddIdentityAdapter(R.layout.item_add_identity, gradeInfoList);
        // Only these child views are routed to the child click listener.
        adapter.addChildClickViewIds(R.id.ll_nian, R.id.ll_ban, R.id.ll_ke);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A grade request needs only a picked kind; class and subject requests also need a
                // grade already chosen in that same row, since their lists depend on it.
                switch (view.getId()) {
                    case R.id.ll_nian://年级
                        if (TextUtils.isEmpty(type_id)) {
                            toast("请先选择要添加的身份");
                        } else {
                            AddIdentityActivity.this.position = position;
                            presenter.gradeList(school_id);
                        }
                        break;
                    case R.id.ll_ban://班级
                        if (TextUtils.isEmpty(type_id)) {
                            toast("请先选择要添加的身份");
                        } else {
                            AddIdentityActivity.this.position = position;
                            grade_id = AddIdentityActivity.this.adapter.getItem(position).grade_id;
                            if (TextUtils.isEmpty(grade_id)) {
                                toast("请先选择年级");
                            } else {
                                presenter.classList(school_id, grade_id);
                            }
                        }
                        break;
                    case R.id.ll_ke://科目
                        if (TextUtils.isEmpty(type_id)) {
                            toast("请先选择要添加的身份");
                        } else {
                            AddIdentityActivity.this.position = position;
                            grade_id = AddIdentityActivity.this.adapter.getItem(position).grade_id;
                            if (TextUtils.isEmpty(grade_id)) {
                                toast("请先选择年级");
                            } else {
                                presenter.subjectList(school_id, grade_id);
                            }
                        }
                        break;
                }
            }
        });
        if (type.equals("老师")) {
            adapter.setType(1);
            index = 1;
        } else {
            adapter.setType(2);
            index = 2;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Appends another blank row; a new row is incomplete, so submission stays blocked until it
        // is filled.
        binding.tvAdd.setOnClickListener(v -> {
            TeacherGradeInfoBean infoBeanBean = new TeacherGradeInfoBean();
            infoBeanBean.grade_id = "";
            infoBeanBean.subject_id = "";
            infoBeanBean.class_id = "";
            gradeInfoList.add(infoBeanBean);
            adapter.notifyDataSetChanged();
        });
        binding.tvReg.setOnClickListener(v -> {
            // Stops at the first incomplete row. Example in teacher mode with rows [complete,
            // missing subject]: i=0 sets false, then i=1 sets true and breaks.
            for (int i = 0; i < adapter.getData().size(); i++) {
                TeacherGradeInfoBean teacherGradeInfoBean1 = adapter.getItem(i);
                if (index == 1) {
                    if (!teacherGradeInfoBean1.isGrade || !teacherGradeInfoBean1.isClass || !teacherGradeInfoBean1.isSubject) {
                        isSure = true;
                        break;
                    } else {
                        isSure = false;
                    }
                } else {
                    if (!teacherGradeInfoBean1.isGrade || !teacherGradeInfoBean1.isClass) {
                        isSure = true;
                        break;
                    } else {
                        isSure = false;
                    }
                }
            }
            // When a row is incomplete nothing is sent and no message is shown.
            if (!isSure) {
                if (index == 1) {//老师
                    // Each row becomes one {class_id, grade_id, subject_id} entry; two filled rows
                    // give a JSON array of two objects, and the master argument is sent as "".
                    List<TeacherGradeInfoQ> teacherGradeInfoList = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        TeacherGradeInfoQ teacherGradeInfoQ = new TeacherGradeInfoQ();
                        teacherGradeInfoQ.class_id = adapter.getData().get(i).class_id;
                        teacherGradeInfoQ.grade_id = adapter.getData().get(i).grade_id;
                        teacherGradeInfoQ.subject_id = adapter.getData().get(i).subject_id;
                        teacherGradeInfoList.add(teacherGradeInfoQ);
                    }
                    teacher_grade_info = MGson.newGson().toJson(teacherGradeInfoList);
                    presenter.addIdentity(type_id, teacher_grade_info, "");
                } else {//班主任
                    // Class-teacher entries carry only class_id and grade_id; any subject chosen
                    // earlier is dropped, and the teacher argument is sent as "".
                    List<MasterGradeInfoQ> masterGradeInfoList = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MasterGradeInfoQ masterGradeInfo = new MasterGradeInfoQ();
                        masterGradeInfo.class_id = adapter.getData().get(i).class_id;
                        masterGradeInfo.grade_id = adapter.getData().get(i).grade_id;
                        masterGradeInfoList.add(masterGradeInfo);
                    }
                    master_grade_info = MGson.newGson().toJson(masterGradeInfoList);
                    presenter.addIdentity(type_id, "", master_grade_info);
                }
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityAddIdentityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getGradeList(SchoolListBean bean) {
        // The picked grade is written into the row recorded in position, not into the row
        // currently visible.
        RegisterSelePopu popu = new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData data) {
                adapter.getItem(position).grade_id = data.id;
                adapter.getItem(position).grade_name = data.name;
                adapter.getItem(position).isGrade = true;
                // A new grade clears this row's class and subject, which were chosen for the
                // previous grade.
                adapter.getItem(position).class_id = "";
                adapter.getItem(position).isClass = false;
                adapter.getItem(position).subject_id = "";
                adapter.getItem(position).isSubject = false;
                adapter.notifyItemChanged(position);
                // Re-checks every row after the change, using the same rule as the submit button.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TeacherGradeInfoBean teacherGradeInfoBean = adapter.getItem(i);
                    if (index == 1) {
                        if (!teacherGradeInfoBean.isGrade || !teacherGradeInfoBean.isClass || !teacherGradeInfoBean.isSubject) {
                            isSure = true;
                            break;
                        } else {
                            isSure = false;
                        }
                    } else {
                        if (!teacherGradeInfoBean.isGrade || !teacherGradeInfoBean.isClass) {
                            isSure = true;
                            break;
                        } else {
                            isSure = false;
                        }
                    }
                }
                // The submit button is restyled only once all rows are complete; this block does
                // not restore the old style.
                if (!isSure) {
                    binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvReg.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(popu)
                .show();
    }

    @Override
    public void getClassList(SchoolListBean bean) {
        // SeleClassPopu returns the class id and name directly rather than a list item.
        SeleClassPopu popu = new SeleClassPopu(getContext(), bean.data, new SeleClassPopu.SeleOnSureClick() {
            @Override
            public void onSureClick(String class_id, String className) {
                // Marks only the class of the pending row; its grade and subject are left as they
                // are.
                adapter.getItem(position).class_id = class_id;
                adapter.getItem(position).class_name = className;
                adapter.getItem(position).isClass = true;
                adapter.notifyItemChanged(position);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TeacherGradeInfoBean teacherGradeInfoBean = adapter.getItem(i);
                    if (index == 1) {
                        if (!teacherGradeInfoBean.isGrade || !teacherGradeInfoBean.isClass || !teacherGradeInfoBean.isSubject) {
                            isSure = true;
                            break;
                        } else {
                            isSure = false;
                        }
                    } else {
                        if (!teacherGradeInfoBean.isGrade || !teacherGradeInfoBean.isClass) {
                            isSure = true;
                            break;
                        } else {
                            isSure = false;
                        }
                    }
                }
                if (!isSure) {
                    binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvReg.setTextColor(getResources().getColor(R.color.white));
                }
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
                // Subjects matter only in teacher mode; in mode 2 the completeness check ignores
                // isSubject.
                adapter.getItem(position).subject_id = data.id;
                adapter.getItem(position).subject_name = data.name;
                adapter.getItem(position).isSubject = true;
                adapter.notifyItemChanged(position);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TeacherGradeInfoBean teacherGradeInfoBean = adapter.getItem(i);
                    if (index == 1) {
                        if (!teacherGradeInfoBean.isGrade || !teacherGradeInfoBean.isClass || !teacherGradeInfoBean.isSubject) {
                            isSure = true;
                            break;
                        } else {
                            isSure = false;
                        }
                    } else {
                        if (!teacherGradeInfoBean.isGrade || !teacherGradeInfoBean.isClass) {
                            isSure = true;
                            break;
                        } else {
                            isSure = false;
                        }
                    }
                }
                if (!isSure) {
                    binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvReg.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(popu)
                .show();
    }

    @Override
    public void succAddIdentity() {
        toast("添加成功");
        finishActivity();
    }
}
