/*
 * Wraps the item_update_school_info layout in an immutable holder that exposes three LinearLayout
 * and three TextView children as fields. inflate builds the tree and delegates to bind. bind
 * resolves each child with findViewById in a fixed order and either returns a complete holder or
 * throws, so no field is ever left null.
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

public final class ItemUpdateSchoolInfoBinding implements ViewBinding {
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

  private ItemUpdateSchoolInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBan,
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
  public static ItemUpdateSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the returned root is detached and has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflater for layout params, but attaching is done by hand
    // below so root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_update_school_info, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateSchoolInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view, and the
    // lookups after it are skipped.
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

      return new ItemUpdateSchoolInfoBinding((LinearLayout) rootView, llBan, llKe, llNian, tvBan,
          tvKe, tvNian);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
