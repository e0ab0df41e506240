/*
 * Screen for the first step of changing the phone number. It shows the number passed in the
 * "phone" extra, has the presenter send an SMS code to it, and has the presenter check the code
 * the user types. The presenter answers through succSendSms and succVerifyPhone. The second opens
 * the next screen for a result, and onActivityResult passes a 2022 answer on to this screen's
 * caller.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.SmsBean;
import com.zs.xyxf_teacher.databinding.ActivityUpdatePhoneBinding;
import com.zs.xyxf_teacher.mvp.presenter.UpdatePhonePresenter;
import com.zs.xyxf_teacher.mvp.view.UpdatePhoneView;

/**
 * Verifies the current phone with an SMS code, then opens BindingNewPhoneActivity for the new one.
 */
public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneView {
    ActivityUpdatePhoneBinding binding;
    String phone;

    @Override
    protected UpdatePhonePresenter initPresenter() {
        return new UpdatePhonePresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("修改手机号", 0);
        // The number comes only from the starting intent; if the extra is absent, phone is null
        // and goes to both presenter calls as null.
        phone = getIntent().getStringExtra("phone");
        binding.tvPhone.setText(phone);
        binding.cdBtn.setOnClickListener(v -> {
            presenter.sendSms(phone);
            // The countdown starts as soon as the request is made, not in succSendSms, so the
            // button stays locked for its 60 seconds whatever the request's outcome.
            binding.cdBtn.startCD();
        });
        binding.tvNext.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString();
            // An empty code is stopped here with a toast; no length or format check is made before
            // the presenter call.
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
            } else {
                presenter.verifyPhone(phone, code);
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityUpdatePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succSendSms(SmsBean smsBean) {
        toast(smsBean.data);
    }

    @Override
    public void succVerifyPhone() {
        startActivityForResult(new Intent(getContext(), BindingNewPhoneActivity.class), 0);
    }

    /**
     * BindingNewPhoneActivity answers 2022 once the new phone is saved; this screen then closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, not the request code 0 used in succVerifyPhone; data
        // is handed unchanged to this screen's own caller before it closes.
        if (resultCode == 2022) {
            setResult(2022, data);
            finishActivity();
        }
    }
}
