/*
 * Gives typed access to the activity_update_info layout: a LinearLayout root holding an ImageView,
 * three LinearLayouts, a RecyclerView and four TextViews, nine children in all. inflate creates
 * the tree from the layout resource and passes its root to bind, which resolves the nine children
 * by id in a fixed order and builds the instance only when every one is found. The fields are
 * final and hold only references; filling the views and setting listeners or adapters is left to
 * the code using the binding.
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
 * Binds the photo, name, phone and school rows and the grade list.
 */
public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the image view only; the binding loads no picture into it.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llUpdateName;

  /**
   * A RecyclerView reference; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llUpdateName, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvImg, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llPhone = llPhone;
    this.llSchool = llSchool;
    this.llUpdateName = llUpdateName;
    this.recyclerView = recyclerView;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so that the inflater returns this layout's root, the view bind must cast;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the rest; for
    // example, with iv_img through recycler_view found but tv_img missing, five lookups succeed,
    // id is left at R.id.tv_img, and the exception names tv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = rootView.findViewById(id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The constructor runs only after all nine lookups succeed; the cast requires the root to be
      // a LinearLayout.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, ivImg, llPhone, llSchool,
          llUpdateName, recyclerView, tvImg, tvName, tvPhone, tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name pinpoints which of the nine views the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
