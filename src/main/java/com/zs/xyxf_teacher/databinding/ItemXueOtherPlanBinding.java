/*
 * Holds references to the three TextViews of the item_xue_other_plan layout, tv_content, tv_ke and
 * tv_name, under a LinearLayout root. Callers either inflate through this class or pass an
 * existing view to bind. In both cases bind checks each id and builds the holder, or throws if any
 * child is missing.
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

public final class ItemXueOtherPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvName;

  private ItemXueOtherPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvKe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKe = tvKe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXueOtherPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that never
    // touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXueOtherPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching makes root the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.item_xue_other_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXueOtherPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order tv_content, tv_ke, tv_name, and the first absent one stops the
    // search with id naming it.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(R.id.tv_ke);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is another view type.
      return new ItemXueOtherPlanBinding((LinearLayout) rootView, tvContent, tvKe, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
