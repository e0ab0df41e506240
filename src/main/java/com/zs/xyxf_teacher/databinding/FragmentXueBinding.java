/*
 * Gives typed, non-null references to the views of the fragment_xue layout under a LinearLayout
 * root. These include a CalendarLayout and CalendarView from the com.haibin.calendarview library,
 * a RecyclerView with the id recyclerView_plan, several LinearLayout containers and TextViews.
 * inflate creates the layout and passes its root to bind; bind may also be used on a view inflated
 * by other means. bind resolves fifteen ids one by one, calls the private constructor only after
 * all succeed, and otherwise throws a NullPointerException that names the first id not found.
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

public final class FragmentXueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this exact LinearLayout that the
   * lookups in bind started from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivHideRi;

  @NonNull
  public final LinearLayout llClassShai;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGradeShai;

  @NonNull
  public final LinearLayout llKeShai;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvNoticce;

  @NonNull
  public final TextView tvNy;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentXueBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ImageView ivHideRi,
      @NonNull LinearLayout llClassShai, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llGradeShai, @NonNull LinearLayout llKeShai, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerViewPlan, @NonNull TextView tvBack, @NonNull TextView tvClass,
      @NonNull TextView tvGrade, @NonNull TextView tvKe, @NonNull TextView tvNoticce,
      @NonNull TextView tvNy) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivHideRi = ivHideRi;
    this.llClassShai = llClassShai;
    this.llEmpty = llEmpty;
    this.llGradeShai = llGradeShai;
    this.llKeShai = llKeShai;
    this.llTop = llTop;
    this.recyclerViewPlan = recyclerViewPlan;
    this.tvBack = tvBack;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvKe = tvKe;
    this.tvNoticce = tvNoticce;
    this.tvNy = tvNy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself; the parent only supplies
    // layout params, so the attaching step below is what actually adds the view.
    View root = inflater.inflate(R.layout.fragment_xue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXueBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets each failed lookup jump straight to the error path with id still set to
    // the failing constant, so only one throw site is needed.
    missingId: {
      // Lookup order matters only for the error: when several ids are absent, the one earliest in
      // this sequence is reported.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = (CalendarLayout) rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_hide_ri;
      ImageView ivHideRi = (ImageView) rootView.findViewById(id);
      if (ivHideRi == null) {
        break missingId;
      }

      id = R.id.ll_class_shai;
      LinearLayout llClassShai = (LinearLayout) rootView.findViewById(id);
      if (llClassShai == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_grade_shai;
      LinearLayout llGradeShai = (LinearLayout) rootView.findViewById(id);
      if (llGradeShai == null) {
        break missingId;
      }

      id = R.id.ll_ke_shai;
      LinearLayout llKeShai = (LinearLayout) rootView.findViewById(id);
      if (llKeShai == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView_plan;
      RecyclerView recyclerViewPlan = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = (TextView) rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_noticce;
      TextView tvNoticce = (TextView) rootView.findViewById(id);
      if (tvNoticce == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fifteen views exist in the tree under
      // rootView.
      id = R.id.tv_ny;
      TextView tvNy = (TextView) rootView.findViewById(id);
      if (tvNy == null) {
        break missingId;
      }

      // The cast of rootView succeeds only if the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new FragmentXueBinding((LinearLayout) rootView, calendarLayout, calendarView, ivHideRi,
          llClassShai, llEmpty, llGradeShai, llKeShai, llTop, recyclerViewPlan, tvBack, tvClass,
          tvGrade, tvKe, tvNoticce, tvNy);
    }
    // getResourceName maps the stored id back to a name; for example, a tree lacking tv_back but
    // containing the nine ids before it reports id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
