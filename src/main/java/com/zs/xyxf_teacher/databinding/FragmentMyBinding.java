/*
 * Gives typed, non-null references to the views of the fragment_my layout, which has a
 * LinearLayout root. The inflate overloads build the layout and hand its root to bind. bind can
 * also be called directly on a view that was inflated elsewhere. bind looks up nine child ids in a
 * fixed order and calls the private constructor only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find. Instances never change
 * after construction.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; if the layout root is another type, that
   * cast in bind throws ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBian;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llQie;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvZhi;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBian,
      @NonNull ImageView ivImg, @NonNull ImageView ivSetting, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llQie, @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvSchool, @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.ivBian = ivBian;
    this.ivImg = ivImg;
    this.ivSetting = ivSetting;
    this.llExit = llExit;
    this.llQie = llQie;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent,
    // which is what bind expects; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bian;
      ImageView ivBian = (ImageView) rootView.findViewById(id);
      if (ivBian == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = (LinearLayout) rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_qie;
      LinearLayout llQie = (LinearLayout) rootView.findViewById(id);
      if (llQie == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = (TextView) rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = (TextView) rootView.findViewById(id);
      if (tvZhi == null) {
        break missingId;
      }

      return new FragmentMyBinding((LinearLayout) rootView, ivBian, ivImg, ivSetting, llExit, llQie,
          tvGrade, tvName, tvSchool, tvZhi);
    }
    // id still holds the constant that failed, so if iv_setting is absent the message names
    // iv_setting in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
