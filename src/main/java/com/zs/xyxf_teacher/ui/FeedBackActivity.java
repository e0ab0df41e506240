/*
 * Collects a feedback question, optional pictures and a suggestion. imgList backs a three-column
 * grid and holds the uploaded pictures followed by addBean, the add cell marked isOne. Tapping
 * that cell opens the gallery, and each chosen image is uploaded; each returned URL becomes a new
 * entry, while refreshImg keeps the add cell in place. Submitting joins the URLs of all entries
 * other than the add cell and sends them with the two texts to the presenter, whose success
 * callback toasts and closes the screen.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.AddImgAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.AddImgBean;
import com.zs.xyxf_teacher.databinding.ActivityFeedBackBinding;
import com.zs.xyxf_teacher.mvp.presenter.FeedBackPresenter;
import com.zs.xyxf_teacher.mvp.view.FeedBackView;
import com.zs.xyxf_teacher.utils.AliyunUploadFile;
import com.zs.xyxf_teacher.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: a question, up to MAX_IMG uploaded pictures and a suggestion go to submitComplain.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {
    private static final int MAX_IMG = 3;
    ActivityFeedBackBinding binding;
    AddImgAdapter adapter;
    List<AddImgBean> imgList = new ArrayList<>();
    /**
     * Reused as the add cell. refreshImg removes and re-adds this same instance, so it never
     * appears twice.
     */
    AddImgBean addBean = new AddImgBean();

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("意见反馈", 0);
        addBean.isOne = true;
        imgList.add(addBean);
        adapter = new AddImgAdapter(R.layout.item_add_img, imgList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.iv_del);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The delete icon removes that entry, and refreshImg then restores the add cell; for
            // example, deleting one of three pictures brings the cell back.
            imgList.remove(position);
            refreshImg();
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            if (imgList.get(position).isOne) {
                // imgList counts the add cell, so the room left is MAX_IMG + 1 - size. With one
                // picture plus the add cell, size 2 allows 2 more.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(MAX_IMG + 1 - imgList.size())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        binding.tvSubmit.setOnClickListener(v -> {
            String question = binding.etQuestion.getText().toString();
            // Only the question is required; the suggestion may be empty.
            if (TextUtils.isEmpty(question)) {
                toast("请输入问题");
                return;
            }
            List<String> urls = new ArrayList<>();
            // Skips the add cell so only uploaded URLs are joined; with no pictures the joined
            // string is empty.
            for (AddImgBean bean : imgList) {
                if (!bean.isOne) {
                    urls.add(bean.img_url);
                }
            }
            presenter.submitComplain(question, TextUtils.join(",", urls), binding.etSuggest.getText().toString());
        });
    }

    /**
     * Keeps the add cell last while fewer than MAX_IMG pictures are listed.
     */
    private void refreshImg() {
        imgList.remove(addBean);
        if (imgList.size() < MAX_IMG) {
            imgList.add(addBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests and cancelled picks.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        // Starts one upload per chosen image. A failed upload only toasts and adds nothing.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                @Override
                public void UploadSuccess(String url) {
                    // Example: two pictures plus the add cell make size 3. Removing the cell
                    // leaves 2, the new picture makes 3, and refreshImg then leaves the cell out
                    // because MAX_IMG is reached. A result that arrives when three pictures are
                    // already listed is dropped.
                    imgList.remove(addBean);
                    if (imgList.size() < MAX_IMG) {
                        AddImgBean bean = new AddImgBean();
                        bean.img_url = url;
                        imgList.add(bean);
                    }
                    refreshImg();
                }

                @Override
                public void Uploaddefeated(String error) {
                    toast("上传失败");
                }
            }).getSignedUrl(getContext(), media.getRealPath());
        }
    }

    @Override
    protected View setView() {
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void succSubmitComplain() {
        toast("提交成功");
        finishActivity();
    }
}
