/*
 * Collects a password and its confirmation and hands them, with registration details passed in
 * through the intent, to SetLoginPwdPresenter.register. Text watchers keep one emptiness flag per
 * field; these flags both restyle the confirm button and gate submission, while the eye icons
 * toggle each field between hidden and plain text. A second action registers with empty passwords
 * instead. On success, succRegisterPhone finishes the activities tracked by AppManager and opens a
 * login screen chosen by whether the password field is empty.
 */
package com.zs.xyxf_teacher.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.databinding.ActivitySetLoginPwdBinding;
import com.zs.xyxf_teacher.mvp.presenter.SetLoginPwdPresenter;
import com.zs.xyxf_teacher.mvp.view.SetLoginPwdView;
import com.zs.xyxf_teacher.utils.AppManager;

/**
 * 设置密码界面
 */
public class SetLoginPwdActivity extends BaseActivity<SetLoginPwdPresenter>
        implements SetLoginPwdView {
    ActivitySetLoginPwdBinding binding;

    /**
     * The emptiness flags start true to match the empty fields and are updated only by the text
     * watchers below; pwdIsSee and checkPwdIsSee start false, meaning the text is hidden.
     */
    boolean pwdIsEmpty = true;
    boolean checkPwdIsEmpty = true;
    boolean pwdIsSee = false;
    boolean checkPwdIsSee = false;

    String type;

    /**
     * These and the fields below are read once from the intent and only passed through to
     * register, unchanged, and each is null if its extra is absent.
     */
    String school_id;
    String phone;
    String name;

    String teacher_grade_info;
    String master_grade_info;

    String openid;
    String headimg;

    @Override
    protected SetLoginPwdPresenter initPresenter() {
        // The presenter is built with this activity's context; both submit actions below call
        // register on it.
        return new SetLoginPwdPresenter(getContext());
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");

        school_id = getIntent().getStringExtra("school_id");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");

        teacher_grade_info = getIntent().getStringExtra("teacher_grade_info");
        master_grade_info = getIntent().getStringExtra("master_grade_info");

        openid = getIntent().getStringExtra("openid");
        headimg = getIntent().getStringExtra("headimg");

        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The eye icon is shown only while the field has text.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.ivPwdSee.setVisibility(View.VISIBLE);
                    pwdIsEmpty = false;
                } else {
                    binding.ivPwdSee.setVisibility(View.GONE);
                    pwdIsEmpty = true;
                }

                // The button gets the active style only when both fields have text; the
                // confirm-field watcher repeats this check, so typing in either field updates it.
                if (!pwdIsEmpty && !checkPwdIsEmpty) {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });

        binding.etCheckPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.ivCheckPwdSee.setVisibility(View.VISIBLE);
                    checkPwdIsEmpty = false;
                } else {
                    binding.ivCheckPwdSee.setVisibility(View.GONE);
                    checkPwdIsEmpty = true;
                }
                if (!pwdIsEmpty && !checkPwdIsEmpty) {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvSure.setBackgroundResource(R.drawable.con_23dp_solid_eee);
                    binding.tvSure.setTextColor(getResources().getColor(R.color.reg_un1));
                }
            }
        });

        binding.ivPwdSee.setOnClickListener(view -> {
            if (!pwdIsSee) {
                pwdIsSee = true;
                // HideReturnsTransformationMethod shows the text as typed, and
                // PasswordTransformationMethod masks it again.
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPwdSee.setImageResource(R.mipmap.icon_login_kai);
            } else {
                pwdIsSee = false;
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPwdSee.setImageResource(R.mipmap.icon_login_bi);
            }
            // Puts the cursor back at the end after the transformation method is swapped, so
            // typing continues after the existing text.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });


        binding.ivCheckPwdSee.setOnClickListener(view -> {
            if (!checkPwdIsSee) {
                checkPwdIsSee = true;
                binding.etCheckPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivCheckPwdSee.setImageResource(R.mipmap.icon_login_kai);
            } else {
                checkPwdIsSee = false;
                binding.etCheckPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivCheckPwdSee.setImageResource(R.mipmap.icon_login_bi);
            }
            binding.etCheckPwd.setSelection(binding.etCheckPwd.getText().length());
        });

        binding.tvSure.setOnClickListener(v -> {
            String pwd = binding.etPwd.getText().toString();
            String check_pwd = binding.etCheckPwd.getText().toString();
            // The checks run in order and only the first failure is toasted; for example "abc123"
            // and "abc124" pass the emptiness and length checks and stop at the mismatch.
            if (pwdIsEmpty) {
                toast("请输入密码");
            } else if (checkPwdIsEmpty) {
                toast("请输入确认密码");
            } else if (pwd.length() < 6) {
                toast("密码长度必须为6-18位");
            } else if (check_pwd.length() < 6) {
                toast("确认密码长度必须为6-18位");
            } else if (!pwd.equals(check_pwd)) {
                toast("两次密码输入不一致，请重新输入");
            } else
                presenter.register(type, phone, name, school_id, teacher_grade_info, master_grade_info, pwd,
                        check_pwd, openid, headimg);
        });

        binding.tvNoSet.setOnClickListener(view -> {
            // Registers with no password, so the field is emptied too: pwdIsEmpty follows it and
            // decides the login screen opened after success.
            binding.etPwd.setText("");
            // Empty strings, not null, are sent for both passwords.
            presenter.register(type, phone, name, school_id, teacher_grade_info, master_grade_info, "",
                    "", openid, headimg);
        });
    }

    @Override
    protected View setView() {
        // initView uses binding, so it relies on setView having run first.
        binding = ActivitySetLoginPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succRegisterPhone() {
        toast("注册成功");
        AppManager.getInstance().finishAllActivity();
        // pwdIsEmpty reflects the field at the time of success: after tvNoSet it is true and leads
        // to LoginCodeActivity, and after a normal confirm it is false and leads to
        // LoginPwdActivity.
        if (pwdIsEmpty) {
            startActivity(LoginCodeActivity.class);
        } else {
            startActivity(LoginPwdActivity.class);
        }
    }
}
