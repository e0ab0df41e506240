/*
 * Wraps the activity_register_complte layout: a LinearLayout root with two LinearLayouts and four
 * TextViews, each kept in a final public field. inflate creates the tree from the layout resource
 * and hands it to bind; bind finds the six children by id in a fixed order and calls the private
 * constructor only once all of them exist.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

/**
 * Binds the area and school choices and the buttons.
 */
public final class ActivityRegisterComplteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSsq;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSsq;

  private ActivityRegisterComplteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSchool, @NonNull LinearLayout llSsq, @NonNull TextView tvNext,
      @NonNull TextView tvRegister, @NonNull TextView tvSchool, @NonNull TextView tvSsq) {
    this.rootView = rootView;
    this.llSchool = llSchool;
    this.llSsq = llSsq;
    this.tvNext = tvNext;
    this.tvRegister = tvRegister;
    this.tvSchool = tvSchool;
    this.tvSsq = tvSsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterComplteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterComplteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root instead of parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_register_complte, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterComplteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_school, ll_ssq, tv_next, tv_register, tv_school, tv_ssq; the first null stops
    // the search, so with ll_school present and ll_ssq absent, id ends at R.id.ll_ssq and only
    // that name is reported.
    missingId: {
      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_ssq;
      LinearLayout llSsq = rootView.findViewById(id);
      if (llSsq == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_ssq;
      TextView tvSsq = rootView.findViewById(id);
      if (tvSsq == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActivityRegisterComplteBinding((LinearLayout) rootView, llSchool, llSsq, tvNext,
          tvRegister, tvSchool, tvSsq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the full resource name of the missing view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
