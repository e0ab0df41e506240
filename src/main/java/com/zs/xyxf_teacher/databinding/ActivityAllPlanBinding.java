/*
 * Binds the activity_all_plan layout to typed fields, including a CalendarLayout and CalendarView
 * from the com.haibin.calendarview library, a RecyclerView and several text and image views.
 * inflate builds the tree and passes it to bind, which looks up nine IDs in order and either
 * returns the holder or throws naming the first missing one. The root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zs.xyxf_teacher.R;

public final class ActivityAllPlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Calendar container from the com.haibin.calendarview library, looked up like any other view.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivHideRi;

  @NonNull
  public final LinearLayout llShai;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvNy;

  private ActivityAllPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivHideRi, @NonNull LinearLayout llShai, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerViewPlan, @NonNull TextView tvBack, @NonNull TextView tvKe,
      @NonNull TextView tvNy) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivHideRi = ivHideRi;
    this.llShai = llShai;
    this.llTop = llTop;
    this.recyclerViewPlan = recyclerViewPlan;
    this.tvBack = tvBack;
    this.tvKe = tvKe;
    this.tvNy = tvNy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters at this point; the view is attached by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPlanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Nine lookups run in field order from calendarLayout to tv_ny; each stores its ID first, so
    // with calendarView missing, id holds R.id.calendarView when the block is left and that name
    // is reported.
    missingId: {
      id = R.id.calendarLayout;
      // The result of findViewById is cast to CalendarLayout, so a different view type at this ID
      // throws ClassCastException instead of the missing-view error.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_hide_ri;
      ImageView ivHideRi = rootView.findViewById(id);
      if (ivHideRi == null) {
        break missingId;
      }

      id = R.id.ll_shai;
      LinearLayout llShai = rootView.findViewById(id);
      if (llShai == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView_plan;
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_ny;
      TextView tvNy = rootView.findViewById(id);
      if (tvNy == null) {
        break missingId;
      }

      // Reached only when every view is found; the cast needs the root to be a LinearLayout.
      return new ActivityAllPlanBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivHideRi, llShai, llTop, recyclerViewPlan, tvBack, tvKe, tvNy);
    }
    // Turns the ID left by the failed lookup into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
