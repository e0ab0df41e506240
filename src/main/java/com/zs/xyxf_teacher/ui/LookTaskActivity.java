/*
 * Shows one student's plan and its submitted work, identified by the "id" intent extra, and lets a
 * teacher approve or reject it. initView wires the buttons and calls presenter.planDetail(id); the
 * presenter's result arrives in getLookJob, which fills the labels, builds either a photo grid or
 * an audio grid from file_info, and stores user_id and subject_id for the "all plans" button. The
 * review row llRen is shown only when UrlConfig.type is "老师", and getLookJob can hide it again but
 * never shows it. Audio taps pass their URL through handler, which keeps at most one MediaPlayer
 * alive and releases it before replacing it and in onDestroy.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.AudioAdapter;
import com.zs.xyxf_teacher.adapter.ExamineListAdapter;
import com.zs.xyxf_teacher.adapter.ImageAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.base.BaseDialog;
import com.zs.xyxf_teacher.bean.LookJobBean;
import com.zs.xyxf_teacher.databinding.ActivityLookTaskBinding;
import com.zs.xyxf_teacher.mvp.presenter.LookTaskPresenter;
import com.zs.xyxf_teacher.mvp.retrofit.UrlConfig;
import com.zs.xyxf_teacher.mvp.view.LookTaskView;
import com.zs.xyxf_teacher.utils.ImageLoader;
import com.zs.xyxf_teacher.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LookTaskActivity extends BaseActivity<LookTaskPresenter> implements LookTaskView {

    /**
     * Every view in this class is reached through binding, which is assigned only in setView.
     */
    ActivityLookTaskBinding binding;

    /**
     * Read once from the intent and used both to load the detail and to submit the review result.
     */
    String id;
    /**
     * Both stay null until getLookJob runs, so a tap on tvAll before the detail arrives puts null
     * extras into the intent.
     */
    String user_id, subject_id;

    /**
     * The current audio player; a new tap releases the old one before creating the next.
     */
    MediaPlayer player;

    @Override
    protected LookTaskPresenter initPresenter() {
        return new LookTaskPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("查看计划", 0);
        id = getIntent().getStringExtra("id");
        // Only the teacher role sees the review row at first; getLookJob may hide it again for a
        // past plan or unsubmitted work.
        if (UrlConfig.type.equals("老师")) {
            binding.llRen.setVisibility(View.VISIBLE);
        } else {
            binding.llRen.setVisibility(View.GONE);
        }

        binding.tvHe.setOnClickListener(view -> {
            // Approval ("1") is sent straight away, with no confirmation step.
            presenter.examineJob(id, "1");
        });

        binding.tvBh.setOnClickListener(view -> {
            new BaseDialog.Builder(getContext())
                    .setContentView(R.layout.dialog_customer_layout)
                    .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setGravity(Gravity.CENTER)
                    .setText(R.id.text, "确定该学生的作业不合格吗？")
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
                            // Rejection ("0") is sent only after the user confirms in the dialog,
                            // which is dismissed first.
                            presenter.examineJob(id, "0");
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        });


        // The request is made after the listeners are set; its result is delivered to getLookJob.
        presenter.planDetail(id);

        binding.tvAll.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SubjectAllPlanActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("subject_id", subject_id);
            startActivity(intent);
        });
    }

    @Override
    protected View setView() {
        binding = ActivityLookTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getLookJob(LookJobBean bean) {
        //获取当前系统时间
        Date date = new Date();
        // Today's date, formatted the same way as plan_time, so a plain string compare can tell
        // whether the plan is for today; any other date, or a different format, makes them unequal
        // and hides the review row.
        String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
        if (!time.equals(bean.data.plan_time)) {
            binding.llRen.setVisibility(View.GONE);
        }

        user_id = bean.data.user_id;
        subject_id = bean.data.subject_id;

        binding.tvName.setText(bean.data.user_name);
        binding.tvContent.setText(bean.data.content);
        // Only the value 1 counts as submitted; any other value takes the not-submitted branch.
        if (bean.data.is_submit_job == 1) {
            binding.tvTi.setText("是");
            if (bean.data.is_complete_examine == 1) {
                binding.tvJian.setText("是");
            } else {
                binding.tvJian.setText("否");
            }
            // A null or empty examine list shows the empty placeholder in place of the list.
            if (bean.data.examine_list != null && bean.data.examine_list.size() > 0) {
                binding.llEmpty.setVisibility(View.GONE);
                binding.recyclerViewCheck.setVisibility(View.VISIBLE);
                ExamineListAdapter adapter = new ExamineListAdapter(R.layout.item_look_task, bean.data.examine_list);
                binding.recyclerViewCheck.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerViewCheck.setAdapter(adapter);
            } else {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.recyclerViewCheck.setVisibility(View.GONE);
            }
        } else {
            binding.tvTi.setText("否");
            binding.tvJian.setText("否");
            // With nothing submitted there is nothing to review, so the review row and the list
            // are hidden and llNo is shown.
            binding.llNo.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            binding.llRen.setVisibility(View.GONE);
            binding.recyclerViewCheck.setVisibility(View.GONE);
        }

        // job_type 1 means photos; any other value is treated as audio.
        if (bean.data.job_type == 1) {
            binding.tvType.setText("拍照");
            ImageAdapter adapter = new ImageAdapter(R.layout.item_image, bean.data.file_info);
            adapter.addChildClickViewIds(R.id.iv_thumb);

            // Copied in the same order as file_info, so an adapter position is also the image's
            // index for the viewer.
            List imageUrls = new ArrayList();
            for (int i = 0; i < bean.data.file_info.size(); i++) {
                imageUrls.add(bean.data.file_info.get(i));
            }

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

                    if (view.getId() == R.id.iv_thumb) {
                        ImageView simpleView = (ImageView) view;
                        new XPopup.Builder(getContext())
                                .asImageViewer(simpleView, position, imageUrls, false, false, -1, -1, -1, false, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Always points the viewer back at the tapped thumbnail,
                                        // whichever page the user has swiped to.
                                        popupView.updateSrcView(simpleView);
                                    }
                                }, new ImageLoader())
                                .show();
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.tvType.setText("录音");
            AudioAdapter adapter = new AudioAdapter(R.layout.item_audio, bean.data.file_info);
            adapter.addChildClickViewIds(R.id.iv_img);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.iv_img) {
                        // The URL is passed to handler with what = 2, the only code handler acts
                        // on.
                        Message message = Message.obtain();
                        message.what = 2;
                        message.obj = bean.data.file_info.get(position);
                        handler.sendMessage(message);
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Plays the URL in a what = 2 message: the old player is released, then a new one is created,
     * prepared and started; failures are caught and reported with a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                String url = (String) msg.obj;
                if (player != null) {
                    player.release();
                }
                try {
                    player = new MediaPlayer();
                    // setDataSource or prepare throws when the URI cannot be prepared, and the catch
                    // below tells the user.
                    player.setDataSource(getContext(), Uri.parse(url));
                    // prepare() is the synchronous call, so start() can follow it at once.
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("播放失败");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last player created, if any, when the screen closes.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void succExamineJob() {
        // Only shows a toast; the shown detail is not reloaded after the review is sent.
        toast("提交成功");
    }
}
