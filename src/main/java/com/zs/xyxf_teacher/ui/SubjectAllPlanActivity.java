/*
 * Shows one student's plans for one subject. initView reads user_id and subject_id from the
 * launching intent, and onResume sends both to the presenter's planList. getPlanList then builds a
 * new XuePlanAdapter from the response and attaches it to the list. Tapping a row, or the
 * tv_submit view inside it, opens LookTaskActivity with that row's plan id as the "id" extra.
 */
package com.zs.xyxf_teacher.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.XuePlanAdapter;
import com.zs.xyxf_teacher.base.BaseActivity;
import com.zs.xyxf_teacher.bean.StudentPlanListBean;
import com.zs.xyxf_teacher.databinding.ActivitySubjectAllPlanBinding;
import com.zs.xyxf_teacher.mvp.presenter.SubjectAllPlanPresenter;
import com.zs.xyxf_teacher.mvp.view.SubjectAllPlanView;

public class SubjectAllPlanActivity extends BaseActivity<SubjectAllPlanPresenter> implements SubjectAllPlanView {
    XuePlanAdapter adapter;
    ActivitySubjectAllPlanBinding binding;
    String user_id;
    String subject_id;
    String type;

    @Override
    protected SubjectAllPlanPresenter initPresenter() {
        return new SubjectAllPlanPresenter(getContext());
    }

    @Override
    protected void initView() {
        setTitleWithBack("全部计划", 0);
        user_id = getIntent().getStringExtra("user_id");
        // A missing extra leaves the field null, and that null is passed to planList unchanged.
        subject_id = getIntent().getStringExtra("subject_id");

    }

    @Override
    protected View setView() {
        binding = ActivitySubjectAllPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from LookTaskActivity reloads the list.
        presenter.planList(user_id, subject_id);

    }

    @Override
    public void getPlanList(StudentPlanListBean bean) {
        // Each response builds a new adapter rather than updating the old one's data, so the
        // listeners below are attached again every time.
        adapter = new XuePlanAdapter(R.layout.item_xue_plan, bean.data);
        // The adapter reports child clicks only for registered view ids, so tv_submit must be
        // added here for the child listener to see it.
        adapter.addChildClickViewIds(R.id.tv_submit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_submit) {
                    Intent intent = new Intent(getContext(), LookTaskActivity.class);
                    // The outer class name is needed because the parameter named adapter hides the
                    // field; both refer to the adapter whose data holds the row at position.
                    intent.putExtra("id", SubjectAllPlanActivity.this.adapter.getData().get(position).id);
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), LookTaskActivity.class);
                // Whether a tap lands on tv_submit or on the row itself, the same plan id goes to
                // LookTaskActivity.
                intent.putExtra("id", SubjectAllPlanActivity.this.adapter.getData().get(position).id);
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
