/*
 * Collects the area and school for a registration, then hands off to SeleClassActivity. initView
 * reads identity values from the launching intent. The area popup fills the province, city and
 * county ids. The school row asks the presenter for schools, and the reply comes back through
 * getSchoolList. Picking a school there sets school and isSchoolSele, and the next button requires
 * that flag before it forwards everything.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.AreaEntry;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.databinding.ActivityRegisterComplteBinding;
import com.zs.xyxf_teacher.mvp.presenter.RegisterCompltePresenter;
import com.zs.xyxf_teacher.mvp.view.RegisterComplteView;
import com.zs.xyxf_teacher.utils.AreaPopu;
import com.zs.xyxf_teacher.utils.RegisterSelePopu;

//注册:选择省市区和学校
public class RegisterComplteActivity extends BaseActivity<RegisterCompltePresenter> implements RegisterComplteView {
    ActivityRegisterComplteBinding binding;
    /**
     * Identity values come from the launching intent. province, city and county hold area ids as
     * strings and school holds the picked school id; all of them are forwarded or used as request
     * parameters.
     */
    String school,grade,class_id,name,openid,phone,type,province,city,county,headimg;

    boolean isSsqSele = false;
    boolean isSchoolSele = false;
    boolean isGradeSele = false;

    @Override
    protected RegisterCompltePresenter initPresenter() {
        return new RegisterCompltePresenter(getContext());
    }

    @Override
    protected void initView() {
        // Reads the values later forwarded to SeleClassActivity; type also picks the next-button
        // label below.
        openid=getIntent().getStringExtra("openid");
        headimg=getIntent().getStringExtra("headimg");
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");

        // Types "2" and "3" get one label and every other type gets the other. equals is called on
        // type directly, so the intent must carry a "type" extra.
        if (type.equals("2")||type.equals("3")){
            binding.tvNext.setText("选择班主任年级班级");
        }else {
            binding.tvNext.setText("选择年级班级");
        }

        binding.llSsq.setOnClickListener(v->{
            //地区选择
            BasePopupView popupView = new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AreaPopu(getContext(), this, new AreaPopu.OnCityListener() {
                        @Override
                        public void cityData(AreaEntry oneCity, AreaEntry twoCity, AreaEntry threeCity) {
                            // Each level's numeric id becomes a string through concatenation with
                            // an empty string, so an id of 12 is stored as "12".
                            county=threeCity.id+"";
                            province=oneCity.id+"";
                            city=twoCity.id+"";
                            binding.tvSsq.setTextColor(getResources().getColor(R.color.pop3));
                            binding.tvSsq.setText(oneCity.name+twoCity.name+threeCity.name);
                            // A new area invalidates the earlier school, so the school label, the
                            // school id and isSchoolSele are reset. The next button then refuses
                            // to proceed until a school is picked again.
                            binding.tvSchool.setText("请选择学校");

                            binding.tvSchool.setTextColor(getResources().getColor(R.color.reg_un1));
                            school="";
                            isSchoolSele = false;

                        }
                    }));
            popupView.show();
        });

        binding.llSchool.setOnClickListener(v->{
            //学校选择
            if (TextUtils.isEmpty(province)){
                toast("请先选择省市区");
            }else {
                presenter.schoolList(province,city,county);
            }
        });

        binding.tvNext.setOnClickListener(v->{
            // Both branches forward school, openid, headimg, type, name and phone, and need a school
            // picked in getSchoolList first.
            if (type.equals("3")){
                if (isSchoolSele){
                    Intent intent = new Intent(getContext(), SeleClassActivity.class);
                    intent.putExtra("school_id",school);
                    intent.putExtra("openid",openid);
                    intent.putExtra("headimg",headimg);
                    intent.putExtra("type",type);
                    intent.putExtra("name",name);
                    intent.putExtra("phone",phone);
                    startActivity(intent);
                    finishActivity();
                }else {
                    toast("请先完善信息");
                }
            }else {
                if (isSchoolSele){
                    Intent intent = new Intent(getContext(), SeleClassActivity.class);
                    intent.putExtra("school_id",school);
                    intent.putExtra("openid",openid);
                    intent.putExtra("headimg",headimg);
                    intent.putExtra("type",type);
                    intent.putExtra("name",name);
                    intent.putExtra("phone",phone);
                    startActivity(intent);
                    finishActivity();
                }else {
                    toast("请先完善信息");
                }
            }

        });

        // Leaves this screen without forwarding anything.
        binding.tvRegister.setOnClickListener(v->{
            finishActivity();
        });
    }

    @Override
    protected View setView() {
        binding = ActivityRegisterComplteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getSchoolList(SchoolListBean bean) {
        BasePopupView popupView = new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(new RegisterSelePopu(getContext(), bean.data, new RegisterSelePopu.OnRegisterSeleListener() {
                    @Override
                    public void onRegisterSele(SchoolListBean.SchoolListData data) {
                        // Setting both school and isSchoolSele is what lets the next button
                        // forward; the button is also restyled to look active.
                        school=data.id;
                        binding.tvSchool.setTextColor(getResources().getColor(R.color.pop3));
                        binding.tvSchool.setText(data.name);
                        isSchoolSele = true;
                        //完成注册和下一步
                        binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                        //color_white
                        binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                    }
                }));
        popupView.show();
    }

    @Override
    public void getClassList(SchoolListBean bean) {

    }

    @Override
    public void getGradeList(SchoolListBean bean) {

    }
}
