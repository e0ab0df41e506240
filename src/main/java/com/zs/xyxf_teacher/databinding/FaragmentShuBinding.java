/*
 * Binds the faragment_shu layout: a root LinearLayout holding a FrameLayout content area, three
 * more LinearLayouts and three TextViews. inflate builds the tree from the layout resource and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. Lookups run in a fixed
 * order and stop at the first missing id, so a successful call leaves all seven public fields
 * non-null.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

public final class FaragmentShuBinding implements ViewBinding {
  /**
   * getRoot returns this field as-is; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  private FaragmentShuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMonth, @NonNull LinearLayout llWeek,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaragmentShuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaragmentShuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faragment_shu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaragmentShuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id naming the view that was absent.
    missingId: {
      id = R.id.fl_content;
      // The generic findViewById casts to FrameLayout at this assignment, so a view with this id
      // of another class throws ClassCastException instead of returning null.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound tree's root is not a LinearLayout,
      // even when every id was found.
      return new FaragmentShuBinding((LinearLayout) rootView, flContent, llDay, llMonth, llWeek,
          tvDay, tvMonth, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
