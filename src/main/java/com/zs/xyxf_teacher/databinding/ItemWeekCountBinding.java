/*
 * Binds the item_week_count layout to three TextView fields so callers can set their text without
 * searching the tree. The inflate overloads produce the root and pass it to bind. bind requires
 * all three ids to be present beneath the root and casts the root to LinearLayout.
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

public final class ItemWeekCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWan;

  private ItemWeekCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLv,
      @NonNull TextView tvTime, @NonNull TextView tvWan) {
    this.rootView = rootView;
    this.tvLv = tvLv;
    this.tvTime = tvTime;
    this.tvWan = tvWan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the new layout view, since inflate would return parent
    // instead if asked to attach.
    View root = inflater.inflate(R.layout.item_week_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_lv, tv_time, tv_wan, and the first null one breaks out with id still set to
    // it; e.g. a missing tv_time reports tv_time, and tv_wan is never looked up.
    missingId: {
      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(R.id.tv_lv);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      TextView tvWan = rootView.findViewById(R.id.tv_wan);
      if (tvWan == null) {
        break missingId;
      }

      // Reached only when all three were found, so every field of the holder is non-null.
      return new ItemWeekCountBinding((LinearLayout) rootView, tvLv, tvTime, tvWan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
