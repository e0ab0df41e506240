/*
 * Fragment base where subclasses supply and set up their view: onCreateView delegates to setView,
 * and onViewCreated then calls initView, so initView can find the views that setView made.
 */
package com.zs.xyxf_teacher.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments without a presenter: the view comes from setView, and initView runs
 * once it is created.
 */
public abstract class BaseNoDataFragment extends Fragment {

    /**
     * container is passed for layout params; the returned view becomes the fragment's root.
     */
    protected abstract View setView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * getContext is null once the fragment is detached, so toast needs the fragment to be
     * attached.
     */
    protected void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
