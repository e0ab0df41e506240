/*
 * Lets the user replace the bound phone number by requesting an SMS code and then submitting the
 * new number with that code. Two text watchers track whether each field is non-empty, and they
 * only restyle the submit button. Both click handlers reread the fields and validate them on their
 * own. On success the screen returns result code 2022 with its starting intent and closes.
 */
package com.zs.xyxf_teacher.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.databinding.ActivityBindingNewPhoneBinding;
import com.zs.xyxf_teacher.mvp.presenter.BindingNewPhonePresenter;
import com.zs.xyxf_teacher.mvp.view.BindingNewPhoneView;

public class BindingNewPhoneActivity extends BaseActivity<BindingNewPhonePresenter>implements BindingNewPhoneView{

    ActivityBindingNewPhoneBinding binding;

    @Override
    protected BindingNewPhonePresenter initPresenter() {
        return new BindingNewPhonePresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("修改手机号",0);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button gets the main color only when both phone and code are
                // non-empty and is grey otherwise. This is styling only, because the click handler
                // checks the fields again.
                phone = s.toString();
                if (!TextUtils.isEmpty(phone)){
                    phoneI = true;
                }else {
                    phoneI = false;
                }
                if (phoneI&&codeI){
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher: codeI follows whether the code is empty, and the two
                // flags together decide the button style.
                code = s.toString();
                if (!TextUtils.isEmpty(code)){
                    codeI = true;
                }else {
                    codeI = false;
                }
                if (phoneI&&codeI){
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvYan.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvYan.setTextColor(getResources().getColor(R.color.reg_un1));
                }

            }
        });

        binding.cdBtn.setOnClickListener(v->{
            phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)){
                toast("请输入手机号码");
            }else {
                // A number passes only if it starts with 1 and has exactly 11 characters. For
                // example, a 10-character entry gets the format toast and no SMS is requested.
                if (phone.startsWith("1")&&phone.length()==11){
                    presenter.sendSms(phone);
                    // The countdown starts as soon as the request is sent, not when succSendSms
                    // answers.
                    binding.cdBtn.startCD();
                }else {
                    toast("请输入格式正确的手机号码");
                }
            }
        });
        binding.tvYan.setOnClickListener(v->{
            phone = binding.etPhone.getText().toString();
            // Both values are reread here rather than taken from the watchers, so the checks below
            // see the current text.
            code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(phone)){
                toast("请输入手机号码");
            }else {
                if (phone.startsWith("1")&&phone.length()==11){

                    if (TextUtils.isEmpty(code)){
                        toast("请输入验证码");
                    }else {
                        // The code is submitted only after the phone passes the same start-with-1,
                        // 11-character rule used before sending the SMS.
                        presenter.editMemberInfo("3","","",phone,code);
                    }
                }else {
                    toast("请输入格式正确的手机号码");
                }
            }
        });

    }
    String phone;
    String code;
    /**
     * Set only by the text watchers and read only to choose the submit button style.
     */
    boolean phoneI =false;
    boolean codeI = false;

    @Override
    protected View setView() {
        binding = ActivityBindingNewPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succEditMemberInfo() {
        toast("修改成功");
        // Result code 2022 and the original intent go back to the screen that started this one for
        // a result.
        setResult(2022,getIntent());
        finishActivity();
    }

    @Override
    public void succSendSms(SmsBean data) {

    }
}
