/*
 * Turns the item_update_info layout into a holder of typed references to its three LinearLayout
 * children and three TextViews. Both inflate overloads create the view tree and pass its root to
 * bind, which looks up every child by id and fails fast if one is absent. bind also works on a
 * view inflated elsewhere. The holder is immutable after construction.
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

public final class ItemUpdateInfoBinding implements ViewBinding {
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

  private ItemUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBan,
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
  public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since inflate would then return parent rather than
    // the new root that bind must receive and cast.
    View root = inflater.inflate(R.layout.item_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on break it names the first missing child; e.g. with
    // ll_ban found and ll_ke absent, the message carries the resource name of ll_ke.
    missingId: {
      id = R.id.ll_ban;
      LinearLayout llBan = rootView.findViewById(R.id.ll_ban);
      if (llBan == null) {
        break missingId;
      }

      id = R.id.ll_ke;
      LinearLayout llKe = rootView.findViewById(R.id.ll_ke);
      if (llKe == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(R.id.ll_nian);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(R.id.tv_ban);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(R.id.tv_ke);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(R.id.tv_nian);
      if (tvNian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemUpdateInfoBinding((LinearLayout) rootView, llBan, llKe, llNian, tvBan, tvKe,
          tvNian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
