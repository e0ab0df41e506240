// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener, which no registry here
// serves: told when a view of a row named by addChildClickViewIds is clicked.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
