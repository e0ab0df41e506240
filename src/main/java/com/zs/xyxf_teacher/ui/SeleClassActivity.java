/*
 * Builds a list of assignment rows, each holding a grade, a class and possibly a subject, and
 * sends it as JSON to SetLoginPwdActivity. A row click stores that row's position and asks the
 * presenter for grades, classes or subjects. The matching get*List callback then opens a popup and
 * writes the chosen value into the row at that position. index decides whether a row is complete
 * with grade and class alone (2) or also needs a subject (1). Every pick re-runs that check to
 * style the register button, and the register button repeats the check before serializing the
 * rows.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.SeleClassAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.MasterGradeInfoQ;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.bean.TeacherGradeInfoBean;
import com.zs.xyxf_teacher.bean.TeacherGradeInfoQ;
import com.zs.xyxf_teacher.databinding.ActivitySeleClassBinding;
import com.zs.xyxf_teacher.mvp.presenter.SeleClassPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.view.SeleClassView;
import com.zs.xyxf_teacher.utils.RegisterSelePopu;
import com.zs.xyxf_teacher.widget.SeleClassPopu;

import java.util.ArrayList;
import java.util.List;

/**
 * This screen lets the user fill one or more rows of grade, class and, when required, subject.
 * Type "3" runs it twice: first for head-teacher rows, then, once isMasterSaved is set, for teaching rows.
 */
public class SeleClassActivity extends BaseActivity<SeleClassPresenter> implements SeleClassView {
    ActivitySeleClassBinding binding;
    SeleClassAdapter adapter;
    /**
     * Values received from RegisterComplteActivity and passed on unchanged to SetLoginPwdActivity.
     */
    String school,type,headimg,openid,name,phone;
    /**
     * teacher_grade_info and master_grade_info hold the JSON that is sent forward.
     * master_grade_info survives the list reset of the type "3" first pass, so it can go out with
     * the second. grade is the grade id of the row last clicked for a class or subject pick.
     */
    String teacher_grade_info,master_grade_info,grade;
    /**
     * Written by each completeness check: it is true once any row is found incomplete, and false
     * when every row checked was complete.
     */
    boolean isSure = false;

    @Override
    protected SeleClassPresenter initPresenter() {
        return new SeleClassPresenter(getContext());
    }

    /**
     * Rows backing the adapter. The popups edit these objects in place and then notify the
     * adapter.
     */
    List<TeacherGradeInfoBean> list;
    /**
     * position is the row the next popup result writes to; the row click sets it before the
     * presenter request is made. index is 1 when rows need a subject and 2 when grade and class
     * are enough.
     */
    int position,index = 1;
    /**
     * Marks that the type "3" head-teacher rows are already serialized into master_grade_info,
     * which routes the next register press to the sending branch.
     */
    boolean isMasterSaved = false;

    @Override
    protected void initView() {
        openid = getIntent().getStringExtra("openid");
        headimg = getIntent().getStringExtra("headimg");
        school = getIntent().getStringExtra("school_id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");

        // Type "1" needs subjects from the start. Types "2" and "3" start at index 2, and type "3"
        // switches to 1 later in the register handler.
        if (type.equals("1")){
            index=1;
        }else if (type.equals("2")){
            index = 2;
        }else {
            index=2;
        }

        list = new ArrayList<>();
        // The screen starts with one empty row whose ids are empty strings and whose three flags
        // are false. Rows added later are marked isOne false, while this one is true.
        TeacherGradeInfoBean teacherGradeInfoBean = new TeacherGradeInfoBean();
        teacherGradeInfoBean.grade_id="";
        teacherGradeInfoBean.grade_name="请选择年级";
        teacherGradeInfoBean.class_id="";
        teacherGradeInfoBean.class_name="请选择班级";
        teacherGradeInfoBean.subject_id="";
        teacherGradeInfoBean.subject_name="请选择学科";
        teacherGradeInfoBean.isGrade=false;
        teacherGradeInfoBean.isClass=false;
        teacherGradeInfoBean.isSubject=false;
        teacherGradeInfoBean.isOne=true;
        list.add(teacherGradeInfoBean);

        // index is handed to the adapter here, and again through setIndex after clear().
        adapter = new SeleClassAdapter(R.layout.item_sele_class,list,index);
        // Only these four child views report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.ll_grade,R.id.ll_school,R.id.ll_ke,R.id.iv_del);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                switch (view.getId()){
                    // Grades depend only on the school, so no check is needed before the request.
                    case R.id.ll_grade:
                        //记录当前选择的是第几个
                        position=itemPosition;
                        //选择年级
                        presenter.gradeList(school);
                        break;

                    // Classes and subjects are listed per grade, so the row's grade_id must
                    // already be set. For a row still holding its placeholder, grade_id is empty,
                    // and only a prompt appears.
                    case R.id.ll_school:
                        //选择班级
                        position=itemPosition;
                        grade=SeleClassActivity.this.adapter.getItem(itemPosition).grade_id;
                        if (TextUtils.isEmpty(grade)){
                            //提示请先选择年级
                            toast("请先选择年级");
                        }else {
                            //选择班级
                            presenter.classList(school,grade);
                        }
                        break;

                    case R.id.ll_ke:
                        //选择学科
                        position=itemPosition;
                        grade=SeleClassActivity.this.adapter.getItem(itemPosition).grade_id;
                        if (TextUtils.isEmpty(grade)){
                            //提示请先选择年级
                            toast("请先选择年级");
                        }else {
                            //选择学科
                            presenter.subjectList(school,grade);
                        }

                        break;

                    // Removes the row and redraws the whole list, since later rows shift up by one
                    // position.
                    case R.id.iv_del:
                        //删除
                        list.remove(itemPosition);
                        SeleClassActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);


        binding.tvReg.setOnClickListener(v->{
            //完成注册
            for (int i = 0; i < adapter.getData().size(); i++) {
                TeacherGradeInfoBean item = adapter.getItem(i);
                if (index==1){
                    if (!item.isGrade||!item.isClass||!item.isSubject){
                        isSure=true;
                        break;
                    }else {
                        isSure=false;
                    }
                }else {
                    if (!item.isGrade||!item.isClass){
                        isSure=true;
                        break;
                    }else {
                        isSure=false;
                    }
                }
            }
            if (!isSure){
                //进行跳转
                if (type.equals("1")){
                    //跳转教师下一步
                    teacher_grade_info = MGson.newGson().toJson(adapter.getData());
                    // Only the ids are copied into the request objects; names and flags are left
                    // out of the JSON.
                    List<TeacherGradeInfoQ> teacherGradeInfoList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        TeacherGradeInfoQ teacherGradeInfoQ = new TeacherGradeInfoQ();
                        teacherGradeInfoQ.class_id=list.get(i).class_id;
                        teacherGradeInfoQ.grade_id=list.get(i).grade_id;
                        teacherGradeInfoQ.subject_id=list.get(i).subject_id;
                        teacherGradeInfoList.add(teacherGradeInfoQ);
                    }
                    teacher_grade_info = MGson.newGson().toJson(teacherGradeInfoList);
                    Intent intent = new Intent(getContext(), SetLoginPwdActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("phone",phone);
                    intent.putExtra("name",name);
                    intent.putExtra("school_id",school);
                    intent.putExtra("teacher_grade_info",teacher_grade_info);
                    intent.putExtra("openid",openid);
                    intent.putExtra("headimg",headimg);
                    startActivity(intent);

                }else if (type.equals("2")){
                    //跳转班主任下一步
                    List<MasterGradeInfoQ> masterGradeInfoList = new ArrayList<>();
                    // Type "2" sends only grade and class ids, as master_grade_info; any subject
                    // stored on a row is dropped.
                    for (int i = 0; i < list.size(); i++) {
                        MasterGradeInfoQ masterGradeInfo = new MasterGradeInfoQ();
                        masterGradeInfo.class_id=list.get(i).class_id;
                        masterGradeInfo.grade_id=list.get(i).grade_id;
                        masterGradeInfoList.add(masterGradeInfo);
                    }
                    master_grade_info = MGson.newGson().toJson(masterGradeInfoList);
                    Intent intent = new Intent(getContext(), SetLoginPwdActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("phone",phone);
                    intent.putExtra("name",name);
                    intent.putExtra("school_id",school);
                    intent.putExtra("master_grade_info",master_grade_info);
                    intent.putExtra("openid",openid);
                    intent.putExtra("headimg",headimg);
                    startActivity(intent);
                }else {

                   // Second press for type "3": the current rows are teaching rows. They are sent
                   // as teacher_grade_info together with the head-teacher JSON saved on the first
                   // press.
                   if (isMasterSaved){
                       //跳转下一步
                       List<TeacherGradeInfoQ> teacherGradeInfoList = new ArrayList<>();
                       for (int i = 0; i < list.size(); i++) {
                           TeacherGradeInfoQ teacherGradeInfoQ = new TeacherGradeInfoQ();
                           teacherGradeInfoQ.class_id=list.get(i).class_id;
                           teacherGradeInfoQ.grade_id=list.get(i).grade_id;
                           teacherGradeInfoQ.subject_id=list.get(i).subject_id;
                           teacherGradeInfoList.add(teacherGradeInfoQ);
                       }
                       teacher_grade_info = MGson.newGson().toJson(teacherGradeInfoList);
                       Intent intent = new Intent(getContext(), SetLoginPwdActivity.class);
                       intent.putExtra("type",type);
                       intent.putExtra("phone",phone);
                       intent.putExtra("name",name);
                       intent.putExtra("school_id",school);
                       intent.putExtra("teacher_grade_info",teacher_grade_info);
                       intent.putExtra("master_grade_info",master_grade_info);
                       intent.putExtra("openid",openid);
                       intent.putExtra("headimg",headimg);
                       startActivity(intent);
                   }else {

                       //先保存班主任年级班级,再选择任教年级班级学科
                       index=1;
                       // First press: index becomes 1 so the next set of rows also needs subjects,
                       // and the flag sends the following press to the branch above.
                       isMasterSaved =true;
                       // The head-teacher rows must be serialized before clear() empties the list,
                       // or their ids would be lost.
                       List<MasterGradeInfoQ> masterGradeInfoList = new ArrayList<>();
                       for (int i = 0; i < list.size(); i++) {
                           MasterGradeInfoQ masterGradeInfo = new MasterGradeInfoQ();
                           masterGradeInfo.class_id=list.get(i).class_id;
                           masterGradeInfo.grade_id=list.get(i).grade_id;
                           masterGradeInfoList.add(masterGradeInfo);
                       }
                       master_grade_info = MGson.newGson().toJson(masterGradeInfoList);
                       clear();

                   }
                }
            }else {
                toast("请完善信息");
            }

        });
        // Adds an incomplete row, so the register button is restyled inactive until later picks
        // complete every row again.
        binding.tvAddNew.setOnClickListener(v->{
            TeacherGradeInfoBean teacherGradeInfoBean1 = new TeacherGradeInfoBean();
            teacherGradeInfoBean1.grade_id="";
            teacherGradeInfoBean1.grade_name="请选择年级";
            teacherGradeInfoBean1.class_id="";
            teacherGradeInfoBean1.class_name="请选择班级";
            teacherGradeInfoBean1.subject_id="";
            teacherGradeInfoBean1.subject_name="请选择学科";
            teacherGradeInfoBean1.isGrade=false;
            teacherGradeInfoBean1.isClass=false;
            teacherGradeInfoBean1.isSubject=false;
            teacherGradeInfoBean1.isOne=false;
            list.add(teacherGradeInfoBean1);
            adapter.notifyDataSetChanged();

            binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvReg.setTextColor(getResources().getColor(R.color.reg_un1));

        });
    }

    /**
     * Resets the list to one fresh first row and pushes the current index to the adapter. The type
     * "3" first pass sets index to 1 before calling this, so the fresh row is shown under the new
     * rule.
     */
    public void clear(){
        list.clear();
        TeacherGradeInfoBean teacherGradeInfoBean1 = new TeacherGradeInfoBean();
        teacherGradeInfoBean1.grade_id="";
        teacherGradeInfoBean1.grade_name="请选择年级";
        teacherGradeInfoBean1.class_id="";
        teacherGradeInfoBean1.class_name="请选择班级";
        teacherGradeInfoBean1.subject_id="";
        teacherGradeInfoBean1.subject_name="请选择学科";
        teacherGradeInfoBean1.isGrade=false;
        teacherGradeInfoBean1.isClass=false;
        teacherGradeInfoBean1.isSubject=false;
        teacherGradeInfoBean1.isOne=true;
        list.add(teacherGradeInfoBean1);

        adapter.setIndex(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View setView() {
        binding = ActivitySeleClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Receives the presenter's grade reply for the row stored in position and lets the user pick
     * one entry.
     */
    @Override
    public void getGradeList(SchoolListBean bean) {
        BasePopupView popupView = new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
                    @Override
                    public void onRegisterSele(SchoolListBean.SchoolListData data) {
                        list.get(position).grade_id=data.id;
                        list.get(position).grade_name=data.name;
                        list.get(position).isGrade=true;
                        // Class and subject lists depend on the grade, so a new grade clears both
                        // and marks them unpicked. A row that was complete becomes incomplete
                        // here.
                        list.get(position).class_id="";
                        list.get(position).class_name="请选择班级";
                        list.get(position).isClass=false;

                        list.get(position).subject_id="";
                        list.get(position).subject_name="请选择学科";
                        list.get(position).isSubject=false;

                        adapter.notifyItemChanged(position);

                        // Same completeness check as the register button. Only the active style is
                        // applied here, so an incomplete result leaves the button's look as it
                        // was.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            TeacherGradeInfoBean item = adapter.getItem(i);
                            if (index==1){
                                if (!item.isGrade||!item.isClass||!item.isSubject){
                                    isSure=true;
                                    break;
                                }else {
                                    isSure=false;
                                }
                            }else {
                                if (!item.isGrade||!item.isClass){
                                    isSure=true;
                                    break;
                                }else {
                                    isSure=false;
                                }
                            }
                        }

                        if (!isSure){
                            binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                            binding.tvReg.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }));
        popupView.show();
    }


    /**
     * Class picks come from SeleClassPopu, which reports an id and a name rather than a list
     * entry.
     */
    @Override
    public void getClassList(SchoolListBean bean) {
        BasePopupView popupView = new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(new SeleClassPopu(getContext(), bean.data, new
                        SeleClassPopu.SeleOnSureClick() {
                    @Override
                    public void onSureClick(String id, String name) {
                        // Only the class fields change; grade and subject picked earlier for this
                        // row are kept.
                        list.get(position).class_id=id;
                        list.get(position).class_name=name;
                        list.get(position).isClass=true;
                        adapter.notifyItemChanged(position);
                        // A class pick alone can complete the last open row when index is 2,
                        // turning the button active.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            TeacherGradeInfoBean item = adapter.getItem(i);
                            if (index==1){
                                if (!item.isGrade||!item.isClass||!item.isSubject){
                                    isSure=true;
                                    break;
                                }else {
                                    isSure=false;
                                }
                            }else {
                                if (!item.isGrade||!item.isClass){
                                    isSure=true;
                                    break;
                                }else {
                                    isSure=false;
                                }
                            }
                        }

                        if (!isSure){
                            binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                            binding.tvReg.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }));
        popupView.show();
    }

    /**
     * Subject reply for the row in position. A subject counts toward completeness only when index
     * is 1, but it is stored either way.
     */
    @Override
    public void getSubjectList(SchoolListBean bean) {
        BasePopupView popupView = new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
                    @Override
                    public void onRegisterSele(SchoolListBean.SchoolListData data) {
                        adapter.getItem(position).subject_id=data.id;
                        adapter.getItem(position).subject_name=data.name;

                        adapter.getItem(position).isSubject=true;

                        adapter.notifyItemChanged(position);

                        // Re-checks all rows the same way as the grade and class pickers.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            TeacherGradeInfoBean item = adapter.getItem(i);
                            if (index==1){
                                if (!item.isGrade||!item.isClass||!item.isSubject){
                                    isSure=true;
                                    break;
                                }else {
                                    isSure=false;
                                }
                            }else {
                                if (!item.isGrade||!item.isClass){
                                    isSure=true;
                                    break;
                                }else {
                                    isSure=false;
                                }
                            }
                        }
                        if (!isSure){
                            binding.tvReg.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                            binding.tvReg.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }));
        popupView.show();
    }
}
