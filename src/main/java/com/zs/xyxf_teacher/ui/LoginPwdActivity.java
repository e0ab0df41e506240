/*
 * Logs in with a phone number and a password. Watchers on both fields keep phoneIsEmpty and
 * pwdIsEmpty current, show the eye icon only while a password is typed, and restyle the login
 * button. The login button validates its input before calling the presenter, and the eye icon
 * flips pwdIsSee along with the field's transformation. Success stores the token and opens
 * MainActivity. WeChat login returns through a MessageEvent with code 502, received while the
 * activity is registered on EventBus, and ends in getWeChatOauth.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zs.xyxf_teacher.MainActivity;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.DataStringBean;
import com.zs.xyxf_teacher.bean.MessageEvent;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.databinding.ActivityLoginPwdBinding;
import com.zs.xyxf_teacher.mvp.presenter.LoginPresenter;
import com.zs.xyxf_teacher.mvp.view.LoginView;
import com.zs.xyxf_teacher.utils.SPUtils;
import com.zs.xyxf_teacher.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Password login, the launcher. Also links to code login and registration, and logs in with WeChat.
 */
public class LoginPwdActivity extends BaseActivity<LoginPresenter> implements LoginView {
    ActivityLoginPwdBinding binding;

    boolean phoneIsEmpty = true;
    boolean pwdIsEmpty = true;
    /**
     * false means the first tap on the eye shows the password.
     */
    boolean pwdIsSee = false;

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(getContext());
    }

    @Override
    protected void initView() {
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

        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pwdIsEmpty = TextUtils.isEmpty(editable.toString());
                // Hides the eye icon while the password is empty, since there is nothing to
                // reveal.
                binding.ivPwdSee.setVisibility(pwdIsEmpty ? View.GONE : View.VISIBLE);
                setLoginStyle();
            }
        });

        binding.ivPwdSee.setOnClickListener(view -> {
            if (!pwdIsSee) {
                pwdIsSee = true;
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPwdSee.setImageResource(R.mipmap.icon_login_kai);
            } else {
                pwdIsSee = false;
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPwdSee.setImageResource(R.mipmap.icon_login_bi);
            }
            // Puts the cursor back at the end after the transformation change.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });

        // The login button stays clickable whatever its style. Checks run in the order phone,
        // format, password, and the first failure only toasts; for example, an 11-character entry
        // starting with 2 gets the format toast.
        binding.tvLogin.setOnClickListener(view -> {
            String phone = binding.etPhone.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号码");
            } else if (!phone.startsWith("1") || phone.length() != 11) {
                toast("请输入格式正确的手机号码");
            } else if (TextUtils.isEmpty(pwd)) {
                toast("请输入密码");
            } else {
                // Sends "1" with the password and an empty code, the counterpart of the "2" call
                // in LoginCodeActivity.
                presenter.login("1", phone, pwd, "");
            }
        });

        binding.tvCodeLogin.setOnClickListener(view -> {
            // Finishes so the code-login screen replaces this one; registration opens on top
            // without finishing.
            startActivity(LoginCodeActivity.class);
            finish();
        });
        binding.tvRegister.setOnClickListener(view -> startActivity(SeleIdentityActivity.class));
        binding.tvWx.setOnClickListener(view -> WeChatUtil.setWXoigin(getContext()));
    }

    private void setLoginStyle() {
        // Uses the main colour only when both fields hold text, and the grey style otherwise.
        if (!phoneIsEmpty && !pwdIsEmpty) {
            binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_mian_color);
            binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.con_23dp_solid_eee);
            binding.tvLogin.setTextColor(getResources().getColor(R.color.reg_un1));
        }
    }

    @Override
    protected View setView() {
        binding = ActivityLoginPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void loginSucc(DataStringBean bean) {
        // Stored under "token", the key RetrofitManager's interceptor reads on each later request;
        // finishing keeps back from returning to login.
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
            // Passes openid and headimg to registration without finishing, so back returns to this
            // screen.
            intent.putExtra("openid", bean.data.user_info.openid);
            intent.putExtra("headimg", bean.data.user_info.headimg);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code 502 starts the exchange. event.code1 goes to the presenter, whose result
        // arrives in getWeChatOauth.
        if ("502".equals(event.code)) {
            presenter.weChatOauth(event.code1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
