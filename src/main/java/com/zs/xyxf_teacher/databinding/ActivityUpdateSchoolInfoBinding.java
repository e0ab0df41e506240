/*
 * Holds the six views of the school-info layout under its LinearLayout root: the back icon and
 * right text of the shared header, the school row and its text, the RecyclerView and the save
 * text. inflate builds R.layout.activity_update_school_info and passes the root to bind. bind
 * finds all six views by id in a fixed order, then either returns the binding or throws on the
 * first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

/**
 * Binds the own header, the school row, the grade list and the save button.
 */
public final class ActivityUpdateSchoolInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchool;

  private ActivityUpdateSchoolInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull LinearLayout llSchool,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommonRight, @NonNull TextView tvSave,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llSchool = llSchool;
    this.recyclerView = recyclerView;
    this.tvCommonRight = tvCommonRight;
    this.tvSave = tvSave;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below keeps the parent's layout parameters
    // while leaving attachment to the caller. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_school_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSchoolInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects the views. Any null lookup breaks out with id still set to that
    // view's id, so only the first missing view is reported. For example, a layout lacking both
    // ll_school and tv_save reports ll_school.
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = rootView.findViewById(id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // bind assumes the given view is the LinearLayout root; a root of another type fails this
      // cast.
      return new ActivityUpdateSchoolInfoBinding((LinearLayout) rootView, ivCommonBack, llSchool,
          recyclerView, tvCommonRight, tvSave, tvSchool);
    }
    // Turns the numeric id into its resource name for the message, so the error names the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
