/*
 * Edits the worker's profile. Each resume fetches worker info and fills in the avatar, name,
 * school and phone, plus a grade list whose source field depends on the worker's type. The name
 * dialog sends editWorkerInfo with "2" and the new name. The avatar dialog opens PictureSelector's
 * camera or gallery; onActivityResult then previews the chosen file, uploads it with
 * AliyunUploadFile, and routes the returned URL through the Handler to editWorkerInfo with "1". A
 * successful edit shows a toast and fetches worker info again.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.UpdateInfoAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.ActivityUpdateInfoBinding;
import com.zs.xyxf_teacher.mvp.presenter.UpdateInfoPresenter;
import com.zs.xyxf_teacher.mvp.view.UpdateInfoView;
import com.zs.xyxf_teacher.utils.AliyunUploadFile;
import com.zs.xyxf_teacher.utils.GlideEngine;
import com.zs.xyxf_teacher.utils.GlideLoadUtils;
import com.zs.xyxf_teacher.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateInfoActivity extends BaseActivity<UpdateInfoPresenter> implements UpdateInfoView {
    ActivityUpdateInfoBinding binding;
    /**
     * The most recent upload URL, set in handleMessage just before it is sent to editWorkerInfo.
     */
    String headImg;
    private ArrayList<LocalMedia> mReturnList = new ArrayList<>();
    /**
     * Local paths taken from mReturnList. The list is cleared on every pick, so index 0 holds the
     * current image whenever the list is non-empty.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    private BaseDialog avatarDialog;
    String name;
    /**
     * Phone from the latest info response, passed to UpdatePhoneActivity; it is null if the phone
     * row is tapped before a response arrives.
     */
    String phone;
    /**
     * Starts as an empty list, so a type matching none of the three cases in getWorkerInfo still
     * gives the adapter data: the previous list, or this empty one.
     */
    List<WorkerInfoBean.TeacherGradeInfo> gradeInfoList;
    private BaseDialog nickDialog;

    @Override
    protected UpdateInfoPresenter initPresenter() {
        return new UpdateInfoPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("修改资料", 0);
        gradeInfoList =new ArrayList<>();
        // The dialogs are built here, before the click listeners below that show them are
        // attached.
        initDialog();

        binding.tvImg.setOnClickListener((view) -> avatarDialog.show());
        binding.llUpdateName.setOnClickListener((view) -> nickDialog.show());

        binding.llPhone.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), UpdatePhoneActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        });

        binding.llSchool.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), UpdateSchoolInfoActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.workerInfo();
    }

    public void initDialog() {
        avatarDialog = new BaseDialog.Builder(this)
                .setContentView(R.layout.avatar_dialog_layout)
                .setWidth(ScreenUtils.getScreenWidth(this))
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(R.id.text1, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        openCamera();
                    }
                })
                .setOnClickListener(R.id.text2, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        openGallery();
                    }
                })
                .create();

        // The view is inflated once and reused, so etNick can be read in the save listener and any
        // text typed last time is still there when the dialog reopens.
        View nickView = getLayoutInflater().inflate(R.layout.dialog_update_nick,null);
        EditText etNick= nickView.findViewById(R.id.et_nick);
        nickDialog = new BaseDialog.Builder(this)
                .setContentView(nickView)
                .setWidth(ScreenUtils.getScreenWidth(this) - 60)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(R.id.tv_save, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog, View view) {
                        name = etNick.getText().toString();
                        // Empty input shows a toast and keeps the dialog open without sending
                        // anything.
                        if (TextUtils.isEmpty(name)) {
                            toast("请输入要修改的姓名");
                            return;
                        }
                        // The label changes right away, before the server replies;
                        // succEditMemberInfo later fetches info again and shows what the server
                        // holds.
                        binding.tvName.setText(name);
                        // "2" goes with the name in the third argument; every other argument is an
                        // empty string.
                        presenter.editWorkerInfo("2", "", name, "","");
                        baseDialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    public void openGallery() { //相册

        // One image, compressed and not cropped; the result comes back to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .circleDimmedLayer(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openCamera() { //拍摄
        // Uses the same options and request code as openGallery, so camera and gallery picks share
        // one result branch.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .circleDimmedLayer(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked. Request code 0 only fetches worker info again, and
        // CHOOSE_REQUEST handles the picked image.
        switch (requestCode) {
            case 0:
                presenter.workerInfo();
                break;
            case PictureConfig.CHOOSE_REQUEST:


                // obtainMultipleResult reads the picked media list out of the result intent.
                mReturnList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    selectList.clear();
                }
                if (mReturnList != null && mReturnList.size() > 0) {
                    for (LocalMedia localMedia : mReturnList) {
                        String path;
                        // Paths are chosen in this order: the compressed path, then the cropped
                        // path, then the real path. Because isCompress(true) is set, the
                        // compressed path is taken whenever isCompressed() reports true.
                        if (localMedia.isCompressed()) {
                            //压缩
                            path = localMedia.getCompressPath();
                        } else {
                            //裁剪
                            if (localMedia.isCut()) {
                                path = localMedia.getCutPath();
                            } else {
                                //原图
                                path = localMedia.getRealPath();
                            }
                        }

                        selectList.add(path);
                    }

                }
                // With maxSelectNum(1), only index 0 is used: it is shown in ivImg at once from
                // the local file and then uploaded.
                if (selectList != null && selectList.size() != 0) {
                    RequestOptions options1 = new RequestOptions()
                            .centerCrop();
                    Glide.with(this)
                            .setDefaultRequestOptions(options1)
                            .load(new File(selectList.get(0)))
                            .into(binding.ivImg);
                    if (selectList.size() > 0) {
                        AliyunUploadFile aliyunUploadFile = new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                            @Override
                            public void UploadSuccess(String url) {
                                // UploadSuccess does not call the presenter directly; it sends
                                // what == 1 with the URL to the Handler, which runs handleMessage
                                // on that Handler's looper.
                                Message message = Message.obtain();
                                message.what = 1;
                                message.obj = url;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void Uploaddefeated(String error) {
                                toast("上传失败");
                            }
                        });
                        aliyunUploadFile.getSignedUrl(getContext(), selectList.get(0));
                    }
                } else {
                    // Reached whenever selectList is empty, for example when the result held no
                    // media.
                    Toast.makeText(this, "选择图片失败", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected View setView() {
        binding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean bean) {
        phone = bean.data.phone;
        GlideLoadUtils.getInstance().glideLoad(getContext(), bean.data.headimg, binding.ivImg, 1);
        binding.tvName.setText(bean.data.name);
        binding.tvSchool.setText(bean.data.school_name);
        binding.tvPhone.setText(bean.data.phone);

        // type picks which grade list to show, and a type outside these three keeps the earlier
        // list. bean.data.type must be non-null, since equals is called on it.
        if (bean.data.type.equals("老师")){
            gradeInfoList = bean.data.teacher_grade_info;

        }else if (bean.data.type.equals("班主任")){
            gradeInfoList = bean.data.master_grade_info;

        }else if (bean.data.type.equals("年级主任")){
            gradeInfoList = bean.data.grade_master_grade_info;
        }

        UpdateInfoAdapter adapter = new UpdateInfoAdapter(R.layout.item_update_info, gradeInfoList);
        // 老师 sets adapter type 3 and 年级主任 sets type 2; 班主任 and any other type leave the adapter's
        // own default.
        if (bean.data.type.equals("老师")) {
            adapter.setType(3);
        } else if (bean.data.type.equals("年级主任")) {
            adapter.setType(2);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void succEditMemberInfo() {
        toast("修改成功");
        presenter.workerInfo();
    }

    /**
     * A Handler created with no arguments takes the looper of the thread that builds it; this
     * field is built with the activity, on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled. The URL is sent as the second argument, with "1" first
            // and the remaining arguments empty.
            if (msg.what == 1) {
                headImg = (String) msg.obj;
                presenter.editWorkerInfo("1", headImg, "", "","");
            }

        }
    };
}
