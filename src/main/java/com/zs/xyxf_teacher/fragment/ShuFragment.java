/*
 * Hosts three child statistics screens (day, week and month counts) in one container and switches
 * among them with tabs. Each child is created on its first selection and added with tag "0", "1"
 * or "2". Later selections only hide all existing children and show the chosen one, so each child
 * keeps its state. initView first looks up children by tag and then selects the day tab. Each tab
 * click switches the child and marks its own label with the main color while the other two labels
 * turn to the blank color.
 */
package com.zs.xyxf_teacher.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.base.BaseNoDataFragment;
import com.zs.xyxf_teacher.databinding.FaragmentShuBinding;

public class ShuFragment extends BaseNoDataFragment {
    FaragmentShuBinding binding;
    /**
     * Day, week and month children in that order; each is null until first selected or found by
     * its tag.
     */
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab03;
    @Override
    protected void initView() {
        // Children restored with this fragment are found again by their tags, so they are hidden
        // and shown like new ones.
        mTab01 = getChildFragmentManager().findFragmentByTag("0");
        mTab02 = getChildFragmentManager().findFragmentByTag("1");
        mTab03 = getChildFragmentManager().findFragmentByTag("2");
        // Selecting the day tab here sets no label colors; only the click handlers below do.
        setSelect(0);
        binding.llDay.setOnClickListener(view->{
            setSelect(0);
            binding.tvDay.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.tvWeek.setTextColor(getContext().getResources().getColor(R.color.blank));
            binding.tvMonth.setTextColor(getContext().getResources().getColor(R.color.blank));
        });
        binding.llWeek.setOnClickListener(view-> {
            setSelect(1);
            binding.tvWeek.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.tvDay.setTextColor(getContext().getResources().getColor(R.color.blank));
            binding.tvMonth.setTextColor(getContext().getResources().getColor(R.color.blank));
        });
        binding.llMonth.setOnClickListener(view->{
            setSelect(2);
            binding.tvMonth.setTextColor(getContext().getResources().getColor(R.color.main_color));
            binding.tvWeek.setTextColor(getContext().getResources().getColor(R.color.blank));
            binding.tvDay.setTextColor(getContext().getResources().getColor(R.color.blank));
        });
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FaragmentShuBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    /**
     * 隐藏其他fragment后显示所选下标对应的fragment，首次选中时创建并添加
     * @param position 点击的下标
     */
    private void setSelect(int position) {
        // Example: after startup only mTab01 exists. Tapping week hides mTab01, finds mTab02 null,
        // creates it and adds it as "1". Tapping day then hides both and shows mTab01 again. A
        // position outside 0 to 2 leaves every child hidden.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            //默认显示第一个标签fragment
            case 0:
                if (mTab01 == null) {
                    mTab01 = new DayCountFragment();
                    transaction.add(R.id.fl_content, mTab01, "0");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new WeekCountFragment();
                    transaction.add(R.id.fl_content, mTab02, "1");
                } else {
                    transaction.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new MonthCountFragment();
                    transaction.add(R.id.fl_content, mTab03, "2");
                } else {
                    transaction.show(mTab03);
                }
                break;
        }
        //一定不要忘了提交
        transaction.commit();
    }

    /**
     * 先隐藏所有显示的fragment以免会有多个fragment重合显示在界面上造成视觉上的错乱
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Hiding a child that is about to be shown does no harm, because the show added later in
        // the same transaction is applied after the hide.
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }

    }
}
