/*
 * Shows a three-tab pager of message lists. initView fills two parallel lists: three
 * MessageListFragment pages with types 1, 2 and 3, and their three tab titles, paired by index.
 * The pager adapter gets both lists, and the sliding tab layout is then linked to that pager so
 * tabs and pages stay in step. setView must run before initView, because initView reads the
 * binding it creates.
 */
package com.zs.xyxf_teacher.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zs.xyxf_teacher.adapter.TablayoutFragmentAdapter;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.databinding.FragmentKaBinding;
import com.zs.xyxf_teacher.mvp.presenter.KaPresenter;
import com.zs.xyxf_teacher.mvp.view.KaView;

import java.util.ArrayList;
import java.util.List;

public class KaFragment extends BaseFragment<KaPresenter> implements KaView {
    FragmentKaBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public void initView() {

        // Clearing first keeps a repeated initView from appending a second set of pages, which
        // would give six tabs instead of three.
        if (fragmentList.size() > 0)
            fragmentList.clear();

        if (titleList.size() > 0)
            titleList.clear();

        // Each page's type matches the title at the same index below, for example index 1 pairs
        // type 2 with the second title.
        fragmentList.add(new MessageListFragment(1));
        fragmentList.add(new MessageListFragment(2));
        fragmentList.add(new MessageListFragment(3));

        titleList.add("检查通知");
        titleList.add("提醒通知");
        titleList.add("计划通知");

        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        binding.viewpager.setAdapter(new TablayoutFragmentAdapter(getChildFragmentManager(), titleList, fragmentList));

        initMagicIndicator();
    }

    private void initMagicIndicator() {

        // This must come after the adapter is set in initView, since the tab layout builds its
        // tabs from the pager's adapter.
        binding.slidingTabLayout.setViewPager(binding.viewpager);
        binding.slidingTabLayout.setCurrentTab(0);

        binding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


    }


    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the container to the fragment machinery that
        // receives it.
        binding = FragmentKaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public KaPresenter initPresenter() {
        return new KaPresenter(getContext());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its hold on the view hierarchy once the fragment is
        // destroyed.
        binding = null;
    }
}
