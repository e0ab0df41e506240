/*
 * Gives typed, non-null references to the item_add_identity layout under a LinearLayout root:
 * three LinearLayout containers (ll_ban, ll_ke and ll_nian) and three TextViews (tv_ban, tv_ke and
 * tv_nian). inflate with a parent and attachToParent false inflates the layout with the parent's
 * layout params without adding it. bind then looks up the six ids in order and throws a
 * NullPointerException naming the first absent one.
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

public final class ItemAddIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llKe;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvNian;

  /**
   * Private and called only from bind once all six views are found, so every field holds a view.
   */
  private ItemAddIdentityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBan,
      @NonNull LinearLayout llKe, @NonNull LinearLayout llNian, @NonNull TextView tvBan,
      @NonNull TextView tvKe, @NonNull TextView tvNian) {
    this.rootView = rootView;
    this.llBan = llBan;
    this.llKe = llKe;
    this.llNian = llNian;
    this.tvBan = tvBan;
    this.tvKe = tvKe;
    this.tvNian = tvNian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_identity, parent, false);
    if (attachToParent) {
      // Manual attach for attachToParent true; parent must then be non-null, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddIdentityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the constructor, so no
    // partly filled binding is ever returned.
    missingId: {
      id = R.id.ll_ban;
      LinearLayout llBan = (LinearLayout) rootView.findViewById(id);
      if (llBan == null) {
        break missingId;
      }

      id = R.id.ll_ke;
      LinearLayout llKe = (LinearLayout) rootView.findViewById(id);
      if (llKe == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = (LinearLayout) rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = (TextView) rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = (TextView) rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = (TextView) rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      return new ItemAddIdentityBinding((LinearLayout) rootView, llBan, llKe, llNian, tvBan, tvKe,
          tvNian);
    }
    // For a view tree missing ll_nian, the lookups for ll_ban and ll_ke succeed, id is left at
    // R.id.ll_nian, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
