/*
 * Exposes the activity_sele_identity layout through final fields: a LinearLayout root with two
 * ImageViews, two LinearLayouts and a TextView. inflate turns the layout resource into views and
 * passes the root to bind; bind resolves the five children by id and constructs the binding only
 * if every one is found, otherwise it throws naming the first one missing.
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
 * Binds the two identity rows and the confirm button.
 */
public final class ActivitySeleIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired by name with llBan; the binding itself sets no link between the two, it only holds both
   * references.
   */
  @NonNull
  public final ImageView ivBan;

  @NonNull
  public final ImageView ivRen;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llRen;

  @NonNull
  public final TextView tvSure;

  private ActivitySeleIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBan,
      @NonNull ImageView ivRen, @NonNull LinearLayout llBan, @NonNull LinearLayout llRen,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivBan = ivBan;
    this.ivRen = ivRen;
    this.llBan = llBan;
    this.llRen = llRen;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeleIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater's result as the layout root that bind expects; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_sele_identity, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeleIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null ends the block early; with iv_ban and iv_ren found but
    // ll_ban absent, id is R.id.ll_ban when control reaches the throw below.
    missingId: {
      id = R.id.iv_ban;
      ImageView ivBan = rootView.findViewById(id);
      if (ivBan == null) {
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

      id = R.id.ll_ren;
      LinearLayout llRen = rootView.findViewById(id);
      if (llRen == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new ActivitySeleIdentityBinding((LinearLayout) rootView, ivBan, ivRen, llBan, llRen,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
