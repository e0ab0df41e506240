/*
 * Lets the user switch between the identities they hold, among "老师", "班主任" and "年级主任", and start
 * adding another. getWorkerInfo fills haveType and school_id, shows a row for each held identity
 * and puts a check mark on the current one. Tapping a row sends the matching entry's id to
 * changeIdentity, and on success the activity stack is cleared and MainActivity opened. The add
 * button reads haveType to decide what AddIdentityActivity is told.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.view.View;

import com.zs.xyxf_teacher.MainActivity;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.WorkerInfoBean;
import com.zs.xyxf_teacher.databinding.ActivityChangeIdentityBinding;
import com.zs.xyxf_teacher.mvp.presenter.ChangeIdentityPresenter;
import com.zs.xyxf_teacher.mvp.view.ChangeIdentityView;
import com.zs.xyxf_teacher.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

public class ChangeIdentityActivity extends BaseActivity<ChangeIdentityPresenter>implements ChangeIdentityView{

    ActivityChangeIdentityBinding binding;
    List<WorkerInfoBean.HaveType> haveType = new ArrayList<>();
    /**
     * Set by the add button when haveType holds "老师" or "班主任". Nothing resets them, so they only
     * ever turn from false to true.
     */
    boolean isRen = false;
    boolean isBan = false;
    String school_id="";
    @Override
    protected ChangeIdentityPresenter initPresenter() {
        return new ChangeIdentityPresenter(getContext());
    }

    @Override
    protected void initView() {
        // haveType is filled only by getWorkerInfo, and every click handler below reads it. Until
        // then it is empty, so the rows and the add button do nothing.
        presenter.workerInfo();
        binding.llRen.setOnClickListener(v->{
            // Every entry named "老师" triggers its own changeIdentity call; with no such entry the
            // tap does nothing.
            for (int i = 0; i <haveType.size() ; i++) {
                if (haveType.get(i).name.equals("老师")){
                    presenter.changeIdentity(haveType.get(i).id);
                }
            }
        });

        binding.llBan.setOnClickListener(v->{
            for (int i = 0; i <haveType.size() ; i++) {
                if (haveType.get(i).name.equals("班主任")){
                    presenter.changeIdentity(haveType.get(i).id);
                }
            }
        });
        binding.llNian.setOnClickListener(v->{

            for (int i = 0; i <haveType.size() ; i++) {
                if (haveType.get(i).name.equals("年级主任")){
                    presenter.changeIdentity(haveType.get(i).id);
                }
            }
        });
        binding.ivCommonBack.setOnClickListener(v->{
            finishActivity();
        });
        binding.tvCommonRight.setOnClickListener(v->{
            // An empty haveType means worker info has not arrived yet, so the tap is ignored.
            if (haveType.isEmpty()){
                return;
            }
            // "年级主任" entries set neither flag and do not affect the code sent below.
            for (int i = 0; i <haveType.size() ; i++) {
                if (haveType.get(i).name.equals("老师")){
                    isRen = true;
                }else if (haveType.get(i).name.equals("班主任")){
                    isBan = true;
                }

            }
            if (isRen&&isBan){
                toast("已为班主任和老师，不可添加新身份");
            }else {
                Intent intent = new Intent(getContext(),AddIdentityActivity.class);
                intent.putExtra("school_id",school_id);
                // shen encodes which of the two identities are held: none gives "0", only "班主任"
                // gives "1" and only "老师" gives "2". For example, a haveType of "老师" and "年级主任"
                // sets only isRen and sends "2".
                if (!isRen&&!isBan){
                    intent.putExtra("shen","0");
                }else if (!isBan&&isRen){
                    intent.putExtra("shen","2");
                }else if (isBan&&!isRen){
                    intent.putExtra("shen","1");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityChangeIdentityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getWorkerInfo(WorkerInfoBean data) {
        haveType = data.data.have_type;
        school_id = data.data.school_id;
        // All rows are hidden first and then shown again by the loop below, so only identities in
        // haveType keep a row.
        binding.llRen.setVisibility(View.GONE);
        binding.llBan.setVisibility(View.GONE);
        binding.llNian.setVisibility(View.GONE);
        // Only the current type gets a check mark. A type matching none of the three leaves the
        // check icons as they were.
        if (data.data.type.equals("老师")){
            binding.ivRen.setVisibility(View.VISIBLE);
            binding.ivBan.setVisibility(View.GONE);
            binding.ivNian.setVisibility(View.GONE);
        }else if (data.data.type.equals("班主任")){
            binding.ivBan.setVisibility(View.VISIBLE);
            binding.ivRen.setVisibility(View.GONE);
            binding.ivNian.setVisibility(View.GONE);
        }else if (data.data.type.equals("年级主任")){
            binding.ivNian.setVisibility(View.VISIBLE);
            binding.ivRen.setVisibility(View.GONE);
            binding.ivBan.setVisibility(View.GONE);
        }

        // The hint shows only when the user holds exactly one identity.
        if (haveType.size()==1) {
            binding.tvEg.setVisibility(View.VISIBLE);
        }else {
            binding.tvEg.setVisibility(View.GONE);
        }
        for (int i = 0; i <haveType.size() ; i++) {
            if (haveType.get(i).name.equals("老师")){
                binding.llRen.setVisibility(View.VISIBLE);
            }else if (haveType.get(i).name.equals("班主任")){
                binding.llBan.setVisibility(View.VISIBLE);
            }else if (haveType.get(i).name.equals("年级主任")){
                binding.llNian.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void succChangeIdentity() {
        toast("切换成功");
        // Runs only after the server accepts the switch. The activity stack is cleared before
        // MainActivity is opened, not after.
        AppManager.getInstance().finishAllActivity();
        startActivity(MainActivity.class);
    }
}
