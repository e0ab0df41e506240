/*
 * Logs in with a phone number and an SMS code. Two text watchers keep phoneIsEmpty and codeIsEmpty
 * current and restyle the login button through setLoginStyle. The code button and the login button
 * both validate the phone before calling the presenter, and a successful login stores the token
 * and opens MainActivity. WeChat login goes out through WeChatUtil and comes back as a
 * MessageEvent with code 502, received while the activity is registered on EventBus; its result
 * then arrives in getWeChatOauth.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zs.xyxf_teacher.MainActivity;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.bean.MessageEvent;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.databinding.ActivityLoginCodeBinding;
import com.zs.xyxf_teacher.mvp.presenter.LoginCodePresenter;
import com.zs.xyxf_teacher.mvp.view.LoginCodeView;
import com.zs.xyxf_teacher.utils.SPUtils;
import com.zs.xyxf_teacher.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SMS-code login. Also links to password login and registration, and logs in with WeChat.
 */
public class LoginCodeActivity extends BaseActivity<LoginCodePresenter> implements LoginCodeView {
    ActivityLoginCodeBinding binding;

    /**
     * Both start true because the fields start empty; setLoginStyle reads them together.
     */
    boolean phoneIsEmpty = true;
    boolean codeIsEmpty = true;

    @Override
    protected LoginCodePresenter initPresenter() {
        return new LoginCodePresenter(getContext());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the 502 event is received only while
        // this screen exists.
        EventBus.getDefault().register(this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                phoneIsEmpty = TextUtils.isEmpty(editable.toString());
                setLoginStyle();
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
                codeIsEmpty = TextUtils.isEmpty(editable.toString());
                setLoginStyle();
            }
        });

        // The phone must start with 1 and be exactly 11 characters, so a 10-character entry gets
        // the format toast. The countdown starts right after the request is sent, without waiting
        // for its reply.
        binding.cdBtn.setOnClickListener(view -> {
            String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
            } else if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号码");
            } else {
                presenter.sendSms(phone);
                binding.cdBtn.startCD();
            }
        });

        // The button's style does not disable it, so these checks run on every tap in the order
        // phone, format, code, and the first failure only toasts.
        binding.tvLogin.setOnClickListener(view -> {
            String phone = binding.etPhone.getText().toString();
            String code = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
            } else if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号码");
            } else if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
            } else {
                // Sends "2" with an empty password and the code, where LoginPwdActivity sends "1"
                // with the password and an empty code.
                presenter.login("2", phone, "", code);
            }
        });

        binding.tvPwdLogin.setOnClickListener(view -> {
            // Finishing here makes the two login screens replace each other instead of stacking;
            // registration opens on top and keeps this screen below it.
            startActivity(LoginPwdActivity.class);
            finish();
        });
        binding.tvRegister.setOnClickListener(view -> startActivity(SeleIdentityActivity.class));
        binding.tvWx.setOnClickListener(view -> WeChatUtil.setWXoigin(getContext()));
    }

    private void setLoginStyle() {
        // Uses the main colour only when both fields hold text; clearing either field returns the
        // grey style.
        if (!phoneIsEmpty && !codeIsEmpty) {
            binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvLogin.setTextColor(getResources().getColor(R.color.reg_un1));
        }
    }

    @Override
    protected View setView() {
        binding = ActivityLoginCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succLogin(DataStringBean bean) {
        // The token saved under "token" is the one RetrofitManager's interceptor adds to later
        // requests; finishing keeps back from returning to login.
        SPUtils.setParam(getContext(), "token", bean.data);
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * A token means the WeChat user is bound: logged in. Otherwise registration starts with it.
     */
    @Override
    public void getWeChatOauth(WeChatOauthBean bean) {
        if (!TextUtils.isEmpty(bean.data.token)) {
            SPUtils.setParam(getContext(), "token", bean.data.token);
            startActivity(MainActivity.class);
            finish();
        } else {
            Intent intent = new Intent(getContext(), SeleIdentityActivity.class);
            // Passes openid and headimg to registration and leaves this screen open, so going back
            // returns here.
            intent.putExtra("openid", bean.data.user_info.openid);
            intent.putExtra("headimg", bean.data.user_info.headimg);
            startActivity(intent);
        }
    }

    @Override
    public void succSendSms(SmsBean bean) {
        // Shows the text from the server's reply; the countdown already started on the tap.
        toast(bean.data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events with code 502 trigger the exchange. event.code1 goes to the presenter, whose
        // result comes back through getWeChatOauth.
        if ("502".equals(event.code)) {
            presenter.weChatOauth(event.code1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
