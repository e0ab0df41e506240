/*
 * Shows the signed-in worker's profile page (photo, name, school and type) with shortcuts to
 * settings, profile editing, identity switching and logout. setView inflates the view binding that
 * initView and getWorkerInfo then use. The profile is requested from the presenter on every resume
 * and each time the fragment is shown again, and getWorkerInfo writes a WorkerInfoBean into the
 * header. Logging out goes through a confirmation dialog that clears the stored token before the
 * password login screen opens.
 */
package com.zs.xyxf_teacher.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.bean.WeChatOauthBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.FragmentMyBinding;
import com.zs.xyxf_teacher.mvp.presenter.MyPresenter;
import com.zs.xyxf_teacher.mvp.view.MyView;
import com.zs.xyxf_teacher.ui.ChangeIdentityActivity;
import com.zs.xyxf_teacher.ui.LoginPwdActivity;
import com.zs.xyxf_teacher.ui.SettingActivity;
import com.zs.xyxf_teacher.ui.UpdateInfoActivity;
import com.zs.xyxf_teacher.utils.AppManager;
import com.zs.xyxf_teacher.utils.GlideLoadUtils;
import com.zs.xyxf_teacher.utils.SPUtils;
import com.zs.xyxf_teacher.utils.ScreenUtils;

public class MyFragment extends BaseFragment<MyPresenter> implements MyView {

    /**
     * Holds the views inflated in setView until onDestroy sets it to null; the click handlers and
     * getWorkerInfo all read it.
     */
    FragmentMyBinding binding;

    @Override
    public void initView() {
        binding.ivSetting.setOnClickListener(view->{
            startActivity(new Intent(getContext(), SettingActivity.class));
        });
        binding.ivBian.setOnClickListener(view->{
            startActivity(new Intent(getContext(), UpdateInfoActivity.class));
        });
        binding.llQie.setOnClickListener(view->{
            startActivity(new Intent(getContext(), ChangeIdentityActivity.class));
        });
        binding.llExit.setOnClickListener(view->{
            // The dialog is centered, 200 pixels narrower than the screen, and not cancelable, so
            // only the close or confirm button dismisses it.
            new BaseDialog.Builder(getContext())
                    .setContentView(R.layout.dialog_customer_layout)
                    .setWidth(ScreenUtils.getScreenWidth(getContext())-200)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER)
                    .setText(R.id.title,"退出登录")
                    .setText(R.id.text,"您确定要退出登录吗？")
                    .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                            // An empty token is stored rather than the key being removed; then the
                            // activities tracked by AppManager are finished, and only after that
                            // is the login screen opened.
                            SPUtils.setParam(getContext(), "token","");
                            AppManager.getInstance().finishAllActivity();
                            Intent intent = new Intent(getContext(), LoginPwdActivity.class);
                            startActivity(intent);
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        });

    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            //重新显示时刷新个人信息
            presenter.workerInfo();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.workerInfo();
    }

    @Override
    public MyPresenter initPresenter() {
        return new MyPresenter(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean data) {
        // Loads the head image into ivImg through GlideLoadUtils with the extra argument 6, then
        // fills the name, school and type text straight from data.data.
        GlideLoadUtils.getInstance().glideLoad(getContext(), data.data.headimg, binding.ivImg,6);
        binding.tvName.setText(data.data.name);
        binding.tvSchool.setText(data.data.school_name);
        binding.tvZhi.setText(data.data.type);
    }

    /**
     * Required by MyView; this screen does nothing with WeChat authorization or unbinding results.
     */
    @Override
    public void getWeChatOauth(WeChatOauthBean data) {

    }

    @Override
    public void succUntieWeChat() {

    }
}
