/*
 * Lists a teacher's study plans for one day and one subject, chosen with a calendar and a subject
 * filter popup. initView asks the presenter for subjects. getSubjectList then sets the day to
 * today and the subject to the first one, requests plans, and builds the filter popup. Calendar
 * picks and popup confirmations update time or subject_id and request again. Each getPlanList
 * reply installs a fresh adapter whose item taps open LookTaskActivity.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.XuePlanAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.PlanListBean;
import com.zs.xyxf_teacher.bean.SchoolListBean;
import com.zs.xyxf_teacher.databinding.ActivityAllPlanBinding;
import com.zs.xyxf_teacher.mvp.presenter.AllPlanPresenter;
import com.zs.xyxf_teacher.mvp.view.AllPlanView;
import com.zs.xyxf_teacher.widget.KeScreenPopu;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AllPlanActivity extends BaseActivity<AllPlanPresenter>implements AllPlanView{

    ActivityAllPlanBinding binding;
    XuePlanAdapter adapter;
    KeScreenPopu popu;
    /**
     * True while the calendar is collapsed; the arrow button flips it together with the calendar's
     * visibility and icon.
     */
    boolean isHide = false;
    /**
     * Subject sent with every plan request. It is null until getSubjectList sets it, so a calendar
     * pick before then requests with no subject.
     */
    String subject_id;
    // The day whose plans are listed: today, then the day last picked on the calendar.
    String time;
    @Override
    protected AllPlanPresenter initPresenter() {
        return new AllPlanPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("全部计划",0);

        presenter.subjectList();
        // The header starts at the calendar's current year and month, shown as year.month, and
        // onCalendarSelect rewrites it for the picked day.
        binding.tvNy.setText(binding.calendarView.getCurYear()+"."+binding.calendarView.getCurMonth());
        binding.ivHideRi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHide){
                    isHide = false;
                    binding.calendarView.setVisibility(View.VISIBLE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_shang);
                }else {
                    isHide = true;
                    binding.calendarView.setVisibility(View.GONE);
                    binding.ivHideRi.setImageResource(R.mipmap.icon_all_xia);
                }
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.calendarView.scrollToCurrent();
            }
        });
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Month and day are not zero-padded here, while getSubjectList formats today as
                // yyyy-MM-dd, so requests can carry the day in either form.
                time = calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay();
                binding.tvNy.setText(calendar.getYear()+"."+calendar.getMonth());
                presenter.planList(time,subject_id);
            }
        });

        binding.llShai.setOnClickListener(v->{
            // popu is built only in getSubjectList, so the filter button does nothing until
            // subjects have arrived.
            if (popu!=null){
                popu.show();
            }
        });
    }

    @Override
    protected View setView() {
        binding = ActivityAllPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getPlanList(PlanListBean data) {
        // Each reply builds a new adapter and replaces the old one, so the list shows only the
        // latest day and subject.
        adapter = new XuePlanAdapter(R.layout.item_xue_plan,data.data.plan_list);
        adapter.addChildClickViewIds(R.id.tv_commit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_commit:
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), LookTaskActivity.class);
                // The listener's own parameter shadows the field, so the field is reached through
                // AllPlanActivity.this. It holds this reply's adapter, and position indexes its
                // data.
                intent.putExtra("id",AllPlanActivity.this.adapter.getData().get(position).id);
                intent.putExtra("content",AllPlanActivity.this.adapter.getData().get(position).content);
                intent.putExtra("type",AllPlanActivity.this.adapter.getData().get(position).job_type);
                intent.putExtra("subject_name",AllPlanActivity.this.adapter.getData().get(position).subject_name);
                startActivity(intent);
            }
        });
        binding.recyclerViewPlan.setAdapter(adapter);
    }

    @Override
    public void getSubjectList(SchoolListBean data) {

        Date date = new Date();
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        time = sim.format(date);
        // Expects at least one subject: an empty list makes get(0) throw before any plans are
        // requested.
        subject_id = data.data.get(0).id;
        presenter.planList(time,subject_id);

        // A new popup is built on each subject reply, anchored at llTop and given the whole
        // subject list to choose from.
        popu =(KeScreenPopu) new XPopup.Builder(getContext())
                .atView(binding.llTop)
                .isClickThrough(true)
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new KeScreenPopu(getContext(), data.data, new KeScreenPopu.OnSureClickListener(){
                    @Override
                    public void onSureClick(SchoolListBean.SchoolListData checkedData) {
                        // Storing the id keeps later calendar picks on this subject.
                        binding.tvKe.setText(checkedData.name);
                        subject_id = checkedData.id;
                        // time is the day picked on the calendar, or today until one is picked.
                        presenter.planList(time,checkedData.id);

                    }

                    @Override
                    public void onResetClick() {

                    }
                }));
    }
}
