/*
 * Binds the activity_add_identity layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds each required child by ID and builds the holder, or throws naming the
 * first ID it could not find. The root must be a LinearLayout, and callers reach the child views
 * through the public final fields.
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

public final class ActivityAddIdentityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvReg;

  private ActivityAddIdentityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShen,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd, @NonNull TextView tvFen,
      @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.llShen = llShen;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvFen = tvFen;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters; attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIdentityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id set to the view that was
    // not found; if ll_shen and tv_add are both missing, only ll_shen is reported.
    missingId: {
      id = R.id.ll_shen;
      LinearLayout llShen = rootView.findViewById(id);
      if (llShen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = rootView.findViewById(id);
      if (tvReg == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAddIdentityBinding((LinearLayout) rootView, llShen, recyclerView, tvAdd,
          tvFen, tvReg);
    }
    // getResourceName yields a name of the form package:id/tv_reg for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
