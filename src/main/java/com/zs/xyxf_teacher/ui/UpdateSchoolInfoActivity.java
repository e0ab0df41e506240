/*
 * Lets the signed-in staff member edit their school assignment rows (grade, classes, subject) and
 * save them. On each resume, presenter.workerInfo() fetches the worker info, and getWorkerInfo
 * picks the row list by role, builds the adapter and wires the row clicks. A row click stores its
 * index in position and asks the presenter for grade, class or subject options. The matching
 * callback shows a popup and writes the choice into that row; a grade choice leads on to classes,
 * and for teachers on to subject. Save turns the rows into TDataBean JSON, or into comma-joined
 * grade ids for grade masters, and sends them by role; succEdit closes the screen.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.UpdateInfoAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.TDataBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.ActivityUpdateSchoolInfoBinding;
import com.zs.xyxf_teacher.mvp.presenter.UpdateSchoolInfoPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.UpdateSchoolInfoView;
import com.zs.xyxf_teacher.utils.RegisterSelePopu;
import com.zs.xyxf_teacher.widget.SeleClassPopu;

import java.util.ArrayList;
import java.util.List;

public class UpdateSchoolInfoActivity extends BaseActivity<UpdateSchoolInfoPresenter> implements UpdateSchoolInfoView {

    ActivityUpdateSchoolInfoBinding binding;

    /**
     * Stays null until the first worker-info response arrives. After that it is rebuilt from
     * server data on every response.
     */
    UpdateInfoAdapter adapter;

    List<WorkerInfoBean.TeacherGradeInfo> gradeInfoList;
    //当前选择的item
    int position;
    //学校id
    String school_id;

    @Override
    protected UpdateSchoolInfoPresenter initPresenter() {
        return new UpdateSchoolInfoPresenter(getContext());
    }

    @Override
    protected void initView() {
        binding.ivCommonBack.setOnClickListener(v -> finishActivity());
        binding.tvCommonRight.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), AddNewClassActivity.class);
                    // The add-class screen needs the school id, which is only known once the
                    // worker info has loaded.
                    intent.putExtra("school_id", school_id);
                    startActivity(intent);
                }
        );
        binding.tvSave.setOnClickListener(v -> {
                    // The rows come with the worker info; until it has arrived there is nothing
                    // to save.
                    if (adapter == null) {
                        return;
                    }
                    List<TDataBean> list = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Each adapter row becomes one TDataBean.
                        TDataBean bean = new TDataBean();
                        bean.grade_id = adapter.getData().get(i).grade_id;
                        bean.subject_id = adapter.getData().get(i).subject_id;
                        // An empty string is sent when the row has no classes.
                        bean.class_id = "";
                        // Class ids are joined in list order; for example, classes 5, 7 and 9 give
                        // "5,7,9".
                        for (int j = 0; j < adapter.getData().get(i).class_info.size(); j++) {
                            //从第二个开始用逗号隔开
                            if (j == 0) {
                                bean.class_id = adapter.getData().get(i).class_info.get(j).class_id;
                            } else {
                                bean.class_id = bean.class_id + "," + adapter.getData().get(i).class_info.get(j).class_id;
                            }
                        }
                        list.add(bean);
                    }
                    String data = MGson.newGson().toJson(list);
                    // The request is chosen by UrlConfig.type, not by the type in the worker-info
                    // response; a value matching no case sends nothing.
                    switch (UrlConfig.type) {
                        //老师
                        case "老师":
                            presenter.teacherEditSchoolInfo(school_id, data);
                            break;
                        //班主任
                        case "班主任":
                            presenter.masterEditSchoolInfo(school_id, data);
                            break;
                        // Grade masters send only the grade ids, comma-joined in row order (rows
                        // with grades 3 and 4 give "3,4"), and the JSON built above is not sent.
                        case "年级主任":
                            String gradeIds = "";
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (i == 0) {
                                    gradeIds = adapter.getItem(i).grade_id;
                                } else {
                                    gradeIds = gradeIds + "," + adapter.getItem(i).grade_id;
                                }
                            }
                            //年级主任
                            presenter.gradeMasterEditSchoolInfo(school_id, gradeIds);
                            break;
                    }
                }
        );
        binding.llSchool.setOnClickListener(v -> {
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes classes added in AddNewClassActivity appear, but it
        // also rebuilds the rows from server data, so unsaved edits are replaced.
        presenter.workerInfo();
    }

    @Override
    protected View setView() {
        binding = ActivityUpdateSchoolInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean data) {
        binding.tvSchool.setText(data.data.school_name);
        // Kept for every later grade, class and subject request and for the add-class screen.
        school_id = data.data.school_id;
        //根据type判断列表数据来源
        if (data.data.type.equals("老师")) {
            gradeInfoList = data.data.teacher_grade_info;
        } else if (data.data.type.equals("班主任")) {
            gradeInfoList = data.data.master_grade_info;
        } else if (data.data.type.equals("年级主任")) {
            gradeInfoList = data.data.grade_master_grade_info;
        }
        adapter = new UpdateInfoAdapter(R.layout.item_update_school_info, gradeInfoList);
        adapter.addChildClickViewIds(R.id.ll_nian, R.id.ll_ban, R.id.ll_ke);
        // Teachers get type 3 and grade masters type 2; class masters keep whatever type the
        // adapter has by default.
        if (data.data.type.equals("老师")) {
            adapter.setType(3);
        } else if (data.data.type.equals("年级主任")) {
            adapter.setType(2);
        }
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_nian:
                        // The row index must be saved here, since getGradeList only receives the
                        // option list.
                        UpdateSchoolInfoActivity.this.position = position;
                        presenter.gradeList(school_id);
                        break;
                    case R.id.ll_ban:
                        UpdateSchoolInfoActivity.this.position = position;
                        // The class options depend on the row's current grade.
                        presenter.classList(school_id, UpdateSchoolInfoActivity.this.adapter.getItem(position).grade_id);
                        break;
                    case R.id.ll_ke:
                        UpdateSchoolInfoActivity.this.position = position;
                        // The subject options are also scoped to the row's current grade.
                        presenter.subjectList(school_id, UpdateSchoolInfoActivity.this.adapter.getItem(position).grade_id);
                        break;
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void getGradeList(SchoolListBean data) {
        RegisterSelePopu selePopu = new RegisterSelePopu(getContext(), data.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData schoolListData) {
                // The new grade is written into the row, and classes for that grade are requested
                // at once, so the flow goes on in getClassList; the row is redrawn only at the end
                // of the chain.
                adapter.getItem(position).grade_id = schoolListData.id;
                adapter.getItem(position).grade_name = schoolListData.name;
                presenter.classList(school_id, schoolListData.id);
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true).asCustom(selePopu).show();
    }

    @Override
    public void getClassList(SchoolListBean data) {
        SeleClassPopu popu = new SeleClassPopu(getContext(), data.data, new SeleClassPopu.SeleOnSureClick() {
            @Override
            public void onSureClick(String ids, String names) {
                // The ids and names are parallel comma-separated strings, paired by index. If
                // there are fewer names than ids, the first name is reused; for example, ids "4,6"
                // with names "A" give two classes both named "A".
                String[] classIds = ids.split(",");
                String[] classNames = names.split(",");
                // The old classes are replaced, not merged with the new ones.
                adapter.getItem(position).class_info.clear();
                for (int i = 0; i < classIds.length; i++) {
                    WorkerInfoBean.ClassInfo classInfo = new WorkerInfoBean.ClassInfo();
                    classInfo.class_id = classIds[i];
                    classInfo.class_name = i < classNames.length ? classNames[i] : classNames[0];
                    adapter.getItem(position).class_info.add(classInfo);
                }
                // Teachers go on to pick a subject for the row's grade; other roles end the chain
                // here and redraw the row.
                if (UrlConfig.type.equals("老师")) {
                    presenter.subjectList(school_id, adapter.getItem(position).grade_id);
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true).asCustom(popu).show();
    }

    @Override
    public void getSubjectList(SchoolListBean data) {
        RegisterSelePopu selePopu = new RegisterSelePopu(getContext(), data.data, new RegisterSelePopu.OnRegisterSeleListener() {
            @Override
            public void onRegisterSele(SchoolListBean.SchoolListData schoolListData) {
                // Choosing a subject ends the chain for teachers and redraws the edited row.
                adapter.getItem(position).subject_id = schoolListData.id;
                adapter.getItem(position).subject_name = schoolListData.name;
                adapter.notifyItemChanged(position);
            }
        });
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true).asCustom(selePopu).show();
    }

    @Override
    public void succEdit() {
        toast("编辑成功");
        // The screen closes right after a successful save.
        finishActivity();
    }
}
