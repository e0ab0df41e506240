/*
 * Binds the activity_add_new_class layout to typed fields: three LinearLayouts, four TextViews and
 * two plain Views. inflate builds the tree and passes it to bind, which checks each ID in a fixed
 * order and either returns a filled holder or throws a NullPointerException naming the first
 * missing ID. The root view must be a LinearLayout, since bind casts it.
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

public final class ActivityAddNewClassBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llKe;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvNian;

  /**
   * Plain View, so a view of any type with ID v_ban passes the lookup.
   */
  @NonNull
  public final View vBan;

  @NonNull
  public final View vNian;

  private ActivityAddNewClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBan, @NonNull LinearLayout llKe, @NonNull LinearLayout llNian,
      @NonNull TextView tvAdd, @NonNull TextView tvBan, @NonNull TextView tvKe,
      @NonNull TextView tvNian, @NonNull View vBan, @NonNull View vNian) {
    this.rootView = rootView;
    this.llBan = llBan;
    this.llKe = llKe;
    this.llNian = llNian;
    this.tvAdd = tvAdd;
    this.tvBan = tvBan;
    this.tvKe = tvKe;
    this.tvNian = tvNian;
    this.vBan = vBan;
    this.vNian = vNian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root element's layout parameters from the layout file are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout parameters; addView below then
    // attaches it, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_add_new_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewClassBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order from ll_ban to v_nian; a break leaves id at the view not found,
    // so with tv_ke missing the message names tv_ke even if later views are missing too.
    missingId: {
      id = R.id.ll_ban;
      LinearLayout llBan = rootView.findViewById(id);
      if (llBan == null) {
        break missingId;
      }

      id = R.id.ll_ke;
      LinearLayout llKe = rootView.findViewById(id);
      if (llKe == null) {
        break missingId;
      }

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // A view with this ID that is not a TextView fails here with ClassCastException rather than
      // the missing-view error.
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.v_ban;
      View vBan = rootView.findViewById(id);
      if (vBan == null) {
        break missingId;
      }

      id = R.id.v_nian;
      View vNian = rootView.findViewById(id);
      if (vNian == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires a LinearLayout.
      return new ActivityAddNewClassBinding((LinearLayout) rootView, llBan, llKe, llNian, tvAdd,
          tvBan, tvKe, tvNian, vBan, vNian);
    }
    // Converts the stored int ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
