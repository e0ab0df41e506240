/*
 * A settings screen whose labels and click behaviour both come from the worker info that the
 * presenter fetches on every resume. getWorkerInfo sets the password row text and the WeChat state
 * text, and it also sets the status and isWxBound fields that the click handlers read. Tapping the
 * WeChat row either shows a confirm dialog that calls untieWeChat, or calls WeChatUtil.setWXoigin.
 * A main-thread MessageEvent with code "502" passes its code1 to weChatOauth. Both the unbind and
 * bind callbacks fetch worker info again, so the labels and flags follow the server's response.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.bean.MessageEvent;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.ActivitySettingBinding;
import com.zs.xyxf_teacher.mvp.presenter.MyPresenter;
import com.zs.xyxf_teacher.mvp.view.MyView;
import com.zs.xyxf_teacher.utils.ScreenUtils;
import com.zs.xyxf_teacher.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<MyPresenter> implements MyView {
    ActivitySettingBinding binding;
    /**
     * 1 when the info response had no decode_password and 2 when it had one; it stays 1 until the
     * first response arrives.
     */
    int status = 1;
    /**
     * Chooses between unbind and bind when the WeChat row is tapped; it is false until
     * getWorkerInfo reports a non-empty openid.
     */
    boolean isWxBound = false;

    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter(getContext());
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; without this call onMessageEvent never receives
        // the "502" event.
        EventBus.getDefault().register(this);
        setTitleWithBack("设置", 0);
        binding.tvYin.setOnClickListener((view) -> {   //隐私政策
            Intent intent = new Intent(getContext(),WebViewActivity.class);
            intent.putExtra("f","4");
            startActivity(intent);
        });

        binding.llPwd.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), UpdateLoginPwdActivity.class);
            // status is read when the row is clicked, so it reflects the most recent getWorkerInfo
            // response, or 1 if none has arrived yet.
            intent.putExtra("status", status);
            startActivity(intent);
        });

        binding.llYi.setOnClickListener((view) -> startActivity(new Intent(getContext(), FeedBackActivity.class)));

        binding.llWx.setOnClickListener((view) -> {
            if (isWxBound){
                new BaseDialog.Builder(getContext())
                        .setContentView(R.layout.dialog_customer_layout)
                        .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                        .setAnimStyle(R.style.DialogBottomAnim)
                        .setGravity(Gravity.CENTER)
                        .setText(R.id.text,"确定要解除此微信的绑定吗？")
                        .setText(R.id.title,"解绑微信")
                        .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }).setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        // The unbind request is sent only from the confirm button; the close
                        // button just dismisses, and setCancelable(false) stops the dialog from
                        // closing any other way.
                        presenter.untieWeChat();
                    }
                }).setCancelable(false).create().show();
            }else {
                WeChatUtil.setWXoigin(getContext());
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so labels and flags refresh after returning
        // from the password or feedback screens.
        presenter.workerInfo();
    }

    @Override
    protected View setView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean bean) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one means no password: the
        // label asks to set one and status becomes 1.
        if (TextUtils.isEmpty(bean.data.decode_password)){
            binding.tvName.setText("设置登录密码");
            status = 1;
        }else {
            binding.tvName.setText("修改登录密码");
            status = 2;
        }

        // The same null-or-empty rule applies to openid, which decides both the bound label and
        // isWxBound.
        if (TextUtils.isEmpty(bean.data.openid)){
            binding.tvStateWx.setText("未绑定");
            isWxBound = false;
        }else {
            binding.tvStateWx.setText("已绑定");
            isWxBound = true;
        }
    }

    @Override
    public void succUntieWeChat() {
        toast("解绑成功");
        // Fetching again flips the label to unbound and sets isWxBound to false once the server
        // stops returning an openid.
        presenter.workerInfo();
    }

    @Override
    public void getWeChatOauth(WeChatOauthBean bean) {
toast("绑定成功");
        // Fetching again lets the new openid switch the row to its bound state.
        presenter.workerInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        // Only code "502" is acted on, and other codes are ignored. event.code must be non-null
        // because equals is called on it.
        if (event.code.equals("502")) {  //绑定微信
            presenter.weChatOauth(event.code1);
        }
    }

    /**
     * 在 onDestroy 取消注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
