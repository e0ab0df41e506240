/*
 * Shows one message list whose kind is set by an int type. Type comes from the constructor, is
 * stored in the arguments, and is read back in initView, so a fragment rebuilt through the empty
 * constructor gets the same value. Each onResume asks the presenter for the list. getNewList then
 * shows either an empty view or a RecyclerView with a new adapter.
 */
package com.zs.xyxf_teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.adapter.NewListAdapter;
import com.zs.xyxf_teacher.base.BaseFragment;
import com.zs.xyxf_teacher.bean.NewListBean;
import com.zs.xyxf_teacher.databinding.FragmetMessageListBinding;
import com.zs.xyxf_teacher.mvp.presenter.MessageListPresenter;
import com.zs.xyxf_teacher.mvp.view.MessageListView;

public class MessageListFragment extends BaseFragment<MessageListPresenter> implements MessageListView {

    FragmetMessageListBinding binding;
    int page, page_size, type;

    // The system recreates a restored fragment through this constructor; type then comes back
    // from the arguments in initView.
    public MessageListFragment() {
    }

    public MessageListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume reloads the list whenever the page comes back into view.
        presenter.newList(page, page_size, type);
    }

    @Override
    public void initView() {
        // Reading from the arguments, not the field, restores the type after the system rebuilds
        // the fragment with the empty constructor.
        type = getArguments().getInt("type");
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmetMessageListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public MessageListPresenter initPresenter() {
        return new MessageListPresenter(getContext());
    }

    @Override
    public void getNewList(NewListBean bean) {
        // A null bean, null data or an empty list all show the empty view and hide the list.
        if (bean == null || bean.data == null || bean.data.size() <= 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.llEmpty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // A fresh adapter is built on each result, and it gets the same type that was used for the
        // request.
        NewListAdapter adapter = new NewListAdapter(R.layout.item_withdrawal_notice, bean.data);
        adapter.setType(type);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
