/*
 * Gives typed access to the activity_sele_class layout, a LinearLayout root holding a RecyclerView
 * and two TextViews. inflate builds the tree and calls bind, which looks up the three children by
 * id and builds the instance only when all three are present.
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
 * Binds the list of grade and class rows and its buttons.
 */
public final class ActivitySeleClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvReg;

  private ActivitySeleClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddNew, @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAddNew = tvAddNew;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeleClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.activity_sele_class, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeleClassBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in declared order; if recycler_view and tv_add_new are found but
    // tv_reg is not, the block is left with id equal to R.id.tv_reg, and the exception names that
    // view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = rootView.findViewById(id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
      return new ActivitySeleClassBinding((LinearLayout) rootView, recyclerView, tvAddNew, tvReg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
