/*
 * Holds typed references to the thirteen views of the activity_look_task layout, among them two
 * RecyclerViews and three LinearLayouts. inflate turns the layout into a view tree. bind walks the
 * required ids one by one. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

/**
 * Binds the plan detail, its submitted files, the check list and the review panel.
 */
public final class ActivityLookTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llRen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCheck;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHe;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvType;

  /**
   * Private: the only way to get an instance is through bind, which passes only non-null views, so
   * every field is set.
   */
  private ActivityLookTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llRen, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCheck, @NonNull TextView tvAll, @NonNull TextView tvBh,
      @NonNull TextView tvContent, @NonNull TextView tvHe, @NonNull TextView tvJian,
      @NonNull TextView tvName, @NonNull TextView tvTi, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llNo = llNo;
    this.llRen = llRen;
    this.recyclerView = recyclerView;
    this.recyclerViewCheck = recyclerViewCheck;
    this.tvAll = tvAll;
    this.tvBh = tvBh;
    this.tvContent = tvContent;
    this.tvHe = tvHe;
    this.tvJian = tvJian;
    this.tvName = tvName;
    this.tvTi = tvTi;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates without a parent and leaves attaching to the caller.
   */
  @NonNull
  public static ActivityLookTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; when attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_look_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookTaskBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when the block is left early, it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_ren;
      LinearLayout llRen = rootView.findViewById(id);
      if (llRen == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so recycler_view and
      // recycler_view_check may sit at any depth; they are found by different ids and bound to
      // separate fields.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_check;
      RecyclerView recyclerViewCheck = rootView.findViewById(id);
      if (recyclerViewCheck == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bh;
      TextView tvBh = rootView.findViewById(id);
      if (tvBh == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_he;
      TextView tvHe = rootView.findViewById(id);
      if (tvHe == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = rootView.findViewById(id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ti;
      TextView tvTi = rootView.findViewById(id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; rootView is cast to LinearLayout, so a layout
      // with another root type throws ClassCastException here.
      return new ActivityLookTaskBinding((LinearLayout) rootView, llEmpty, llNo, llRen,
          recyclerView, recyclerViewCheck, tvAll, tvBh, tvContent, tvHe, tvJian, tvName, tvTi,
          tvType);
    }
    // For example, if the first twelve views exist but tv_type does not, id is R.id.tv_type and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
