/*
 * Reads status from the intent to pick the title and the success text. It then loads the worker's
 * phone through the presenter's get with a BaseObserver and shows it. The code button sends an SMS
 * to that phone and starts the countdown. The confirm button validates the code and both passwords
 * before presenter.verifyPhone, whose success toasts and closes the screen.
 */
package com.zs.xyxf_teacher.ui;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.ActivityUpdateLoginPwdBinding;
import com.zs.xyxf_teacher.mvp.error.ExceptionHandle;
import com.zs.xyxf_teacher.mvp.presenter.UpdateLoginPwdPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.BaseObserver;
import com.zs.xyxf_teacher.mvp.retrofit.MGson;
import com.zs.xyxf_teacher.mvp.retrofit.RetrofitManager;
import com.zs.xyxf_teacher.mvp.view.UpdateLoginPwdView;

/**
 * Sets (status 1) or changes (status 2) the login password with an SMS code sent to the worker's
 * phone.
 */
public class UpdateLoginPwdActivity extends BaseActivity<UpdateLoginPwdPresenter> implements UpdateLoginPwdView {
    ActivityUpdateLoginPwdBinding binding;
    int status;
    String phone;

    @Override
    protected UpdateLoginPwdPresenter initPresenter() {
        return new UpdateLoginPwdPresenter(getContext());
    }

    @Override
    protected void initView() {
        // A missing extra counts as status 1, which picks the first title.
        status = getIntent().getIntExtra("status", 1);
        setTitleWithBack(status == 1 ? "设置登录密码" : "修改登录密码", 0);
        // The presenter has no workerInfo, so the phone is read here through its get.
        presenter.get(RetrofitManager.getSingleton().Apiservice().workerInfo(), new BaseObserver(getContext(), false) {
            @Override
            public void OnSuccess(String result) {
                // Parses the raw JSON reply with Gson into WorkerInfoBean and keeps data.phone for
                // the SMS and verify calls.
                phone = MGson.newGson().fromJson(result, WorkerInfoBean.class).data.phone;
                binding.tvPhone.setText(phone);
            }

            // The remaining callbacks are empty, so a failed lookup shows nothing and leaves phone
            // unset.
            @Override
            public void OnCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }

            @Override
            public void onFail(int code) {

            }
        });

        // Uses whatever phone holds at tap time; the countdown starts without waiting for the
        // reply.
        binding.cdBtn.setOnClickListener(v -> {
            presenter.sendSms(phone);
            binding.cdBtn.startCD();
        });
        binding.ivPwdSee.setOnClickListener(v -> switchSee(binding.etPwd, binding.ivPwdSee));
        binding.ivCheckPwdSee.setOnClickListener(v -> switchSee(binding.etCheckPwd, binding.ivCheckPwdSee));

        binding.tvSure.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            String check_pwd = binding.etCheckPwd.getText().toString();
            // Checks run in order and stop at the first failure: empty fields first, then a length
            // under 6 for each password, then a mismatch. For example, "12345" typed in both gets
            // the length toast, not the mismatch toast.
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
            } else if (TextUtils.isEmpty(pwd)) {
                toast("请输入密码");
            } else if (TextUtils.isEmpty(check_pwd)) {
                toast("请输入确认密码");
            } else if (pwd.length() < 6) {
                toast("密码长度必须为6-18位");
            } else if (check_pwd.length() < 6) {
                toast("确认密码长度必须为6-18位");
            } else if (!pwd.equals(check_pwd)) {
                toast("两次密码输入不一致，请重新输入");
            } else {
                // Both passwords, the loaded phone and the code go to the presenter; the reply
                // comes back in succVerifyPhone.
                presenter.verifyPhone(pwd, check_pwd, phone, code);
            }
        });
    }

    /**
     * Shows or hides the password of et, as the eye icons of SetLoginPwdActivity do.
     */
    private void switchSee(EditText et, ImageView iv) {
        // A PasswordTransformationMethod means the text is hidden. The tap then reveals it and
        // swaps to the open-eye icon; any other method is replaced so the text is hidden again.
        boolean hidden = et.getTransformationMethod() instanceof PasswordTransformationMethod;
        et.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        iv.setImageResource(hidden ? R.mipmap.icon_login_kai : R.mipmap.icon_login_bi);
        // Puts the cursor back at the end after the transformation change.
        et.setSelection(et.getText().length());
    }

    @Override
    protected View setView() {
        binding = ActivityUpdateLoginPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succSendSms(SmsBean smsBean) {
        toast(smsBean.data);
    }

    @Override
    public void succVerifyPhone() {
        // Uses the same status as the title: 1 gives the first message and any other value gives
        // the second.
        toast(status == 1 ? "设置成功" : "修改成功");
        finishActivity();
    }
}
