/*
 * First registration step: it collects a name, phone number, SMS code and agreement to the user
 * terms. The code request goes straight through RetrofitManager, while the Next button checks the
 * fields and hands the phone and code to presenter.verifyPhoneSms. When the presenter reports
 * success, succVerifyPhoneSms opens RegisterComplteActivity and finishes this screen. It passes on
 * openid, headimg and type from the incoming intent, plus the entered phone and name. Three
 * empty-flags kept by text watchers drive both the Next button's look and its first checks.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.databinding.ActivityRegisterBinding;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.presenter.RegisterPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.RegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    ActivityRegisterBinding binding;

    /**
     * 1 while the agreement checkbox is ticked, 0 otherwise; Next refuses to continue on 0.
     */
    int index = 0;
    /**
     * Each flag starts true and is updated only by its field's text watcher, so a field left
     * untouched counts as empty.
     */
    boolean phoneIsEmpty = true;
    boolean nameIsEmpty = true;
    boolean codeIsEmpty = true;
    /**
     * Overwritten from the phone field on every code-button and Next tap.
     */
    String phone;
    /**
     * openid, headimg and type come from the launching intent and are passed on unchanged after
     * verification.
     */
    String openid, headimg, type, class_id, grade_id, school_id;

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(getContext());
    }

    @Override
    protected void initView() {
        openid = getIntent().getStringExtra("openid");
        headimg = getIntent().getStringExtra("headimg");
        type = getIntent().getStringExtra("type");
        binding.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("f", "1");
                startActivity(intent);
            }
        });

        binding.tvRegister.setOnClickListener(view -> {
            // Finishing removes this screen, so Back from the password login does not return here.
            startActivity(LoginPwdActivity.class);
            finish();
        });

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    index = 1;
                } else {
                    index = 0;
                }
            }
        });

        binding.cdBtn.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
            } else if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号");
            } else {
                sendSms(phone);
                // The countdown starts as soon as the request is issued, before any reply, since
                // sendSms returns without waiting.
                binding.cdBtn.startCD();
            }
        });

        binding.tvNext.setOnClickListener(view -> {
            phone = binding.etPhone.getText().toString();
            // Checks run in a fixed order (name, phone, phone format, code, agreement), and only
            // the first failure is reported.
            if (nameIsEmpty) {
                toast("请输入姓名");
                return;
            }
            if (phoneIsEmpty) {
                toast("请输入手机号");
                return;
            }
            if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号");
                return;
            }
            if (codeIsEmpty) {
                toast("请输入验证码");
                return;
            }
            if (index == 0) {
                toast("请阅读并同意用户协议");
                return;
            }

            // Phone and code are read from the fields again here, so the values sent are the ones
            // on screen at this tap.
            presenter.verifyPhoneSms(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each of the three watchers sets its own flag and then recomputes the button
                // style with the same three-flag test.
                if (!TextUtils.isEmpty(editable.toString())) {
                    phoneIsEmpty = false;
                } else {
                    phoneIsEmpty = true;
                }
                // Only the style changes; Next stays clickable and its own checks still guard the
                // request.
                if (!codeIsEmpty && !phoneIsEmpty && !nameIsEmpty) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text counts, so a single character clears the flag.
                if (!TextUtils.isEmpty(editable.toString())) {
                    codeIsEmpty = false;
                } else {
                    codeIsEmpty = true;
                }
                if (!codeIsEmpty && !phoneIsEmpty && !nameIsEmpty) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The name is not trimmed, so text made only of spaces clears this flag.
                if (!TextUtils.isEmpty(editable.toString())) {
                    nameIsEmpty = false;
                } else {
                    nameIsEmpty = true;
                }
                if (!codeIsEmpty && !phoneIsEmpty && !nameIsEmpty) {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });

    }

    public void sendSms(String phone) {
        // The request runs on the IO scheduler and its callbacks on the main thread, so the toast
        // below is shown from the UI thread.
        RetrofitManager.getSingleton().Apiservice().sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver(getContext(), true) {
                    @Override
                    public void OnSuccess(String json) {
                        // The reply's data field is shown to the user as-is.
                        SmsBean bean = MGson.newGson().fromJson(json, SmsBean.class);
                        toast(bean.data);
                    }

                    @Override
                    public void OnCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {

                    }

                    @Override
                    public void onFail(int result) {

                    }
                });
    }

    @Override
    protected View setView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succVerifyPhoneSms() {
        // Verification passed; the collected details go to the final registration screen and this
        // one is closed.
        toast("校验成功");
        Intent intent = new Intent(getContext(), RegisterComplteActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("headimg", headimg);
        intent.putExtra("phone", binding.etPhone.getText().toString());
        intent.putExtra("name", binding.etName.getText().toString());
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }
}
