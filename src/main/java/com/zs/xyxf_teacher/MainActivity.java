/*
 * The app's main screen. It hosts five tab fragments in fl_content, switched from a bottom bar,
 * and an app-update dialog. initView builds the dialog, asks the presenter for worker info and
 * store versions, finds any tabs restored by tag, and selects tab 0. getWorkerInfo records the
 * worker type and shows or hides bar entries for that type. getStoreVersions opens the dialog when
 * the version title differs from the installed version name. The dialog button downloads the APK
 * to desFilePath, and installApk opens it. The mTab fields are shared by setSelect and
 * hideFragment, and each tab's tag is its index as a string.
 */
package com.zs.xyxf_teacher;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.bean.StoreVersionsBean;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.ActivityMainBinding;
import com.zs.xyxf_teacher.fragment.JianFragment;
import com.zs.xyxf_teacher.fragment.KaFragment;
import com.zs.xyxf_teacher.fragment.MyFragment;
import com.zs.xyxf_teacher.fragment.ShuFragment;
import com.zs.xyxf_teacher.fragment.XueFragment;
import com.zs.xyxf_teacher.mvp.presenter.MainPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.DownloadListener;
import com.zs.xyxf_teacher.mvp.retrofit.DownloadUtil;
import com.zs.xyxf_teacher.mvp.retrofit.InputParameter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.MainView;
import com.zs.xyxf_teacher.utils.AppUpdateUtils;
import com.zs.xyxf_teacher.utils.ScreenUtils;

import java.io.File;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Assigned in setView. initView and both callbacks dereference it, so setView has to have run
     * before any of them.
     */
    ActivityMainBinding binding;

    /**
     * Tabs 0 to 4, in this order: XueFragment, JianFragment, ShuFragment, KaFragment and
     * MyFragment. Each stays null until setSelect first adds it or initView finds it again by tag.
     */
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab03;
    Fragment mTab04;
    Fragment mTab05;

    /**
     * Where the downloaded APK is written, under the app-specific external files directory. It is
     * set in initView and read by downloadApk.
     */
    private String desFilePath = "";
    /**
     * These views live inside the update dialog's layout and are kept as fields so the download
     * callbacks can update progress, the button and the text.
     */
    private ProgressBar progressBar;
    private Button downLoadBtn;
    private BaseDialog dialog;
    private TextView tvContent;

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(getContext());
    }

    @Override
    protected void initView() {

        // The dialog layout is inflated without a parent because BaseDialog receives it through
        // setContentView.
        desFilePath = getExternalFilesDir(null).getAbsolutePath()+"/xyxf_teacher.apk";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update,null);
        progressBar = view.findViewById(R.id.progressBar);
        downLoadBtn = view.findViewById(R.id.btn);
        tvContent = view.findViewById(R.id.tv_content);

        // A centred 280 x 300 dp dialog. Its button starts the download and then disables itself,
        // so repeated taps cannot start parallel downloads; onFinish and onFailed re-enable it.
        dialog = new BaseDialog.Builder(this)
                .setContentView(view)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setHeight(ScreenUtils.dp2px(this,300))
                .setWidth(ScreenUtils.dp2px(this,280))
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.btn, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        downloadApk();
                        downLoadBtn.setEnabled(false);
                    }
                })
                .create();

        // Both requests are issued before the tabs exist. getWorkerInfo can later hide entries and
        // switch the selected tab.
        presenter.workerInfo();
        presenter.getStoreVersions("2");

        // Tabs restored with this activity are found again by their tags, so they are hidden and
        // shown like new ones.
        mTab01 = getSupportFragmentManager().findFragmentByTag("0");
        mTab02 = getSupportFragmentManager().findFragmentByTag("1");
        mTab03 = getSupportFragmentManager().findFragmentByTag("2");
        mTab04 = getSupportFragmentManager().findFragmentByTag("3");
        mTab05 = getSupportFragmentManager().findFragmentByTag("4");
        setSelect(0);

        // Each bar handler selects its tab first, then greys out all five entries, then highlights
        // the clicked one. The highlight must come after changeUnClicked or it would be
        // overwritten.
        binding.llXue.setOnClickListener(view1 -> {
            setSelect(0);
            changeUnClicked();
            binding.ivXue.setImageResource(R.mipmap.icon_xue);
            binding.tvXue.setTextColor(getResources().getColor(R.color.main_color));
        });

        binding.llJian.setOnClickListener(view1 -> {
            setSelect(1);
            changeUnClicked();
            binding.ivJian.setImageResource(R.mipmap.icon_ban);
            binding.tvJian.setTextColor(getResources().getColor(R.color.main_color));
        });

        binding.llShu.setOnClickListener(view1 -> {
            setSelect(2);
            changeUnClicked();
            binding.ivShu.setImageResource(R.mipmap.icon_shu);
            binding.tvShu.setTextColor(getResources().getColor(R.color.main_color));
        });

        binding.llMess.setOnClickListener(view1 -> {
            setSelect(3);
            changeUnClicked();
            binding.ivMess.setImageResource(R.mipmap.icon_mess);
            binding.tvMess.setTextColor(getResources().getColor(R.color.main_color));
        });

        binding.llMy.setOnClickListener(view1 -> {
            setSelect(4);
            changeUnClicked();
            binding.ivMy.setImageResource(R.mipmap.icon_my);
            binding.tvMy.setTextColor(getResources().getColor(R.color.main_color));
        });

    }

    @Override
    protected View setView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Resets all five bar entries to their "_un" icons and #B5B5B5 text. Every caller then
     * re-highlights exactly one entry.
     */
    public void changeUnClicked(){
        binding.ivXue.setImageResource(R.mipmap.icon_xue_un);
        binding.tvXue.setTextColor(Color.parseColor("#B5B5B5"));

        binding.ivJian.setImageResource(R.mipmap.icon_ban_un);
        binding.tvJian.setTextColor(Color.parseColor("#B5B5B5"));

        binding.ivShu.setImageResource(R.mipmap.icon_shu_un);
        binding.tvShu.setTextColor(Color.parseColor("#B5B5B5"));

        binding.ivMess.setImageResource(R.mipmap.icon_mess_un);
        binding.tvMess.setTextColor(Color.parseColor("#B5B5B5"));

        binding.ivMy.setImageResource(R.mipmap.icon_my_un);
        binding.tvMy.setTextColor(Color.parseColor("#B5B5B5"));
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean workerInfoBean) {

        // The worker type is stored in the static UrlConfig.type so other code can read it.
        UrlConfig.type = workerInfoBean.data.type;

        // Only the three type strings below are matched. Any other value leaves the bar as the
        // layout defined it.
        if (workerInfoBean.data.type.equals("老师")){
            binding.llJian.setVisibility(View.GONE);
            binding.llMy.setVisibility(View.VISIBLE);
            binding.llShu.setVisibility(View.VISIBLE);
            binding.llXue.setVisibility(View.VISIBLE);
            binding.llMess.setVisibility(View.VISIBLE);
        }else if (workerInfoBean.data.type.equals("班主任")){
            binding.llMy.setVisibility(View.VISIBLE);
            binding.llShu.setVisibility(View.VISIBLE);
            binding.llXue.setVisibility(View.VISIBLE);
            binding.llJian.setVisibility(View.VISIBLE);
            binding.llMess.setVisibility(View.VISIBLE);
        }else if (workerInfoBean.data.type.equals("年级主任")){
            binding.llMy.setVisibility(View.VISIBLE);
            binding.llShu.setVisibility(View.VISIBLE);
            binding.llMess.setVisibility(View.GONE);
            binding.llXue.setVisibility(View.GONE);
            binding.llJian.setVisibility(View.GONE);
            changeUnClicked();
            binding.ivShu.setImageResource(R.mipmap.icon_shu);
            binding.tvShu.setTextColor(getResources().getColor(R.color.main_color));
            setSelect(2);
        }

    }

    @Override
    public void getStoreVersions(StoreVersionsBean bean) {
        // An empty or null title means no update is offered.
        if (!TextUtils.isEmpty(bean.data.title)){

            // A plain string comparison with the installed version name: any difference opens the
            // dialog, whether the server version is newer or older. The content is rendered as
            // HTML.
            if (!AppUpdateUtils.getVersionName(this).equals(bean.data.title)){
                tvContent.setText(Html.fromHtml(bean.data.content));
                dialog.show();
            }

        }
    }

    //设置选中
    private void setSelect(int i) {
        // Builds one transaction that hides every existing tab, then adds or shows the chosen one.
        // Example: setSelect(0) with nothing created adds XueFragment tagged "0". setSelect(2)
        // then hides tab 0 and adds ShuFragment tagged "2". Calling setSelect(0) again hides both
        // and shows the existing tab 0. An index outside 0 to 4 only hides tabs.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);

        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new XueFragment();
                    // The tag lets initView find this fragment again after the activity is
                    // recreated.
                    transaction.add(R.id.fl_content, mTab01, "0");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new JianFragment();
                    transaction.add(R.id.fl_content, mTab02, "1");
                } else {
                    transaction.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new ShuFragment();
                    transaction.add(R.id.fl_content, mTab03, "2");
                } else {
                    transaction.show(mTab03);
                }
                break;
            case 3:
                if (mTab04 == null) {
                    mTab04 = new KaFragment();
                    transaction.add(R.id.fl_content, mTab04, "3");
                } else {
                    transaction.show(mTab04);
                }
                break;
            case 4:
                if (mTab05 == null) {
                    mTab05 = new MyFragment();
                    transaction.add(R.id.fl_content, mTab05, "4");
                } else {
                    transaction.show(mTab05);
                }
                break;
        }

        // commit schedules the transaction to run on the main thread rather than applying it
        // immediately.
        transaction.commit();
    }

    //隐藏
    private void hideFragment(FragmentTransaction transaction) {
        // Only tabs that exist can be hidden; a null tab has never been added.
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }
        if (mTab04 != null) {
            transaction.hide(mTab04);
        }
        if (mTab05 != null) {
            transaction.hide(mTab05);
        }
    }

    private void downloadApk() {
        // The file is fetched from UrlConfig.baseUrl plus the relative APK path and saved to
        // desFilePath. Callbacks are delivered on the UI thread so they can touch views directly.
        InputParameter param = new InputParameter.Builder(UrlConfig.baseUrl,"dist/android_apk/xyxf_teacher.apk",desFilePath)
                .setCallbackOnUiThread(true) // 设置是否在主线程回调
                .build();
        DownloadUtil.getInstance().downloadFile(param, new DownloadListener(){

            @Override
            public void onFinish(File file) {
                // The button is re-enabled and the dialog closed before the installer is launched.
                downLoadBtn.setEnabled(true);
                dialog.dismiss();
                installApk(file);
            }

            @Override
            public void onProgress(int percent, long done, long total) {
                progressBar.setProgress(percent);
            }

            @Override
            public void onFailed(String error) {
                // The button is enabled again so that the download can be retried.
                downLoadBtn.setEnabled(true);
                toast("下载失败");
            }
        });

    }

    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.zs.xyxf_teacher.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
