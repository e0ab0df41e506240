/*
 * Holds typed references to the views of the activity_change_identity layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required id in turn, and either builds
 * the binding with all of them or throws, naming the first id it did not find. Callers then reach
 * the views through the public final fields and put getRoot on screen.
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

/**
 * Binds the identity rows with their ticks, the own header and the hint.
 */
public final class ActivityChangeIdentityBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it gets to LinearLayout, so a root of another type
   * gives a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBan;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivNian;

  @NonNull
  public final ImageView ivRen;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final LinearLayout llRen;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvEg;

  private ActivityChangeIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBan,
      @NonNull ImageView ivCommonBack, @NonNull ImageView ivNian, @NonNull ImageView ivRen,
      @NonNull LinearLayout llBan, @NonNull LinearLayout llNian, @NonNull LinearLayout llRen,
      @NonNull TextView tvCommonRight, @NonNull TextView tvEg) {
    this.rootView = rootView;
    this.ivBan = ivBan;
    this.ivCommonBack = ivCommonBack;
    this.ivNian = ivNian;
    this.ivRen = ivRen;
    this.llBan = llBan;
    this.llNian = llNian;
    this.llRen = llRen;
    this.tvCommonRight = tvCommonRight;
    this.tvEg = tvEg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityChangeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, because inflate with attach true
    // would return parent instead of the layout root, and bind needs the root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIdentityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the throw;
    // only a full pass returns.
    missingId: {
      id = R.id.iv_ban;
      ImageView ivBan = rootView.findViewById(id);
      if (ivBan == null) {
        break missingId;
      }

      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_nian;
      ImageView ivNian = rootView.findViewById(id);
      if (ivNian == null) {
        break missingId;
      }

      id = R.id.iv_ren;
      ImageView ivRen = rootView.findViewById(id);
      if (ivRen == null) {
        break missingId;
      }

      id = R.id.ll_ban;
      LinearLayout llBan = rootView.findViewById(id);
      if (llBan == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.ll_ren;
      LinearLayout llRen = rootView.findViewById(id);
      if (llRen == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = rootView.findViewById(id);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_eg;
      TextView tvEg = rootView.findViewById(id);
      if (tvEg == null) {
        break missingId;
      }

      return new ActivityChangeIdentityBinding((LinearLayout) rootView, ivBan, ivCommonBack, ivNian,
          ivRen, llBan, llNian, llRen, tvCommonRight, tvEg);
    }
    // getResourceName gives the full resource name for the message; for example, if iv_ban and
    // iv_common_back are found but iv_nian is not, id holds R.id.iv_nian and the exception names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
