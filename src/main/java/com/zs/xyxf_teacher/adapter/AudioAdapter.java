/*
 * Binds a list of strings to rows of the given layout. convert sets nothing, so each row shows
 * only what its layout already contains.
 */
package com.zs.xyxf_teacher.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AudioAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }

}
