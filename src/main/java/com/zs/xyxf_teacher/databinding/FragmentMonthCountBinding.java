/*
 * Binds the fragment_month_count layout: under a root LinearLayout sit an MPAndroidChart
 * LineChart, five LinearLayouts, a RecyclerView and six TextViews. Both inflate overloads funnel
 * into bind, which resolves the 13 ids in declaration order and constructs the binding only after
 * all are found. A layout change that drops one of these ids therefore fails at bind with the
 * dropped id's name, rather than leaving a null field for later code.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zs.xyxf_teacher.R;

public final class FragmentMonthCountBinding implements ViewBinding {
  /**
   * The same view that was handed to bind; getRoot returns it so callers can place it in their
   * view hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LinearLayout llClassShai;

  @NonNull
  public final LinearLayout llGradeShai;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llXueShai;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXue;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvZhou;

  /**
   * Takes views already verified non-null by bind, in the same order as the lookups.
   */
  private FragmentMonthCountBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart1,
      @NonNull LinearLayout llClassShai, @NonNull LinearLayout llGradeShai,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTop, @NonNull LinearLayout llXueShai,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClass, @NonNull TextView tvGrade,
      @NonNull TextView tvTime, @NonNull TextView tvXue, @NonNull TextView tvYue,
      @NonNull TextView tvZhou) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.llClassShai = llClassShai;
    this.llGradeShai = llGradeShai;
    this.llTime = llTime;
    this.llTop = llTop;
    this.llXueShai = llXueShai;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
    this.tvXue = tvXue;
    this.tvYue = tvYue;
    this.tvZhou = tvZhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout attributes in the XML produce no layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_month_count, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart1;
      // LineChart is the first lookup, so if the chart is missing no other id is checked and the
      // message names chart1.
      LineChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ll_class_shai;
      LinearLayout llClassShai = rootView.findViewById(id);
      if (llClassShai == null) {
        break missingId;
      }

      id = R.id.ll_grade_shai;
      LinearLayout llGradeShai = rootView.findViewById(id);
      if (llGradeShai == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_xue_shai;
      LinearLayout llXueShai = rootView.findViewById(id);
      if (llXueShai == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A found view that is not a RecyclerView fails this assignment's cast with
      // ClassCastException, which the null check below cannot catch.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xue;
      TextView tvXue = rootView.findViewById(id);
      if (tvXue == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_zhou;
      TextView tvZhou = rootView.findViewById(id);
      if (tvZhou == null) {
        break missingId;
      }

      // All 13 lookups passed; the root cast is the one remaining check and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentMonthCountBinding((LinearLayout) rootView, chart1, llClassShai,
          llGradeShai, llTime, llTop, llXueShai, recyclerView, tvClass, tvGrade, tvTime, tvXue,
          tvYue, tvZhou);
    }
    // For instance, with everything but tv_zhou present, id equals R.id.tv_zhou here and
    // getResourceName yields its full name, such as package:id/tv_zhou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
