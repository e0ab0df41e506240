/*
 * Gives typed, non-null references to the views of the fragment_week_count layout under a
 * LinearLayout root: a LineChart from the MPAndroidChart library, a RecyclerView, several
 * LinearLayout containers and TextViews. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind on an existing view. bind resolves fourteen ids in
 * declared order and builds the binding only when all are present. The first absent id ends the
 * search with a NullPointerException naming it.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zs.xyxf_teacher.R;

public final class FragmentWeekCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llClassShai;

  @NonNull
  public final LinearLayout llGradeShai;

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
   * Private so that the only way in is bind, which calls it after every lookup has returned a
   * view; this is what lets each public field be marked NonNull.
   */
  private FragmentWeekCountBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart1,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llClassShai,
      @NonNull LinearLayout llGradeShai, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llXueShai, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClass, @NonNull TextView tvGrade, @NonNull TextView tvTime,
      @NonNull TextView tvXue, @NonNull TextView tvYue, @NonNull TextView tvZhou) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llClassShai = llClassShai;
    this.llGradeShai = llGradeShai;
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
  public static FragmentWeekCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the returned view as the layout root that bind casts; with
    // true, inflate would return parent instead, and the cast in bind could fail or bind the wrong
    // views.
    View root = inflater.inflate(R.layout.fragment_week_count, parent, false);
    if (attachToParent) {
      // Attachment happens here by hand; a null parent together with attachToParent true throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekCountBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw below, with id left at the constant that failed.
    missingId: {
      id = R.id.chart1;
      // findViewById searches rootView and its descendants; if a view has this id but is of
      // another class, the cast throws ClassCastException rather than NullPointerException.
      LineChart chart1 = (LineChart) rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_class_shai;
      LinearLayout llClassShai = (LinearLayout) rootView.findViewById(id);
      if (llClassShai == null) {
        break missingId;
      }

      id = R.id.ll_grade_shai;
      LinearLayout llGradeShai = (LinearLayout) rootView.findViewById(id);
      if (llGradeShai == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_xue_shai;
      LinearLayout llXueShai = (LinearLayout) rootView.findViewById(id);
      if (llXueShai == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xue;
      TextView tvXue = (TextView) rootView.findViewById(id);
      if (tvXue == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = (TextView) rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_zhou;
      TextView tvZhou = (TextView) rootView.findViewById(id);
      if (tvZhou == null) {
        break missingId;
      }

      return new FragmentWeekCountBinding((LinearLayout) rootView, chart1, ivLeft, ivRight,
          llClassShai, llGradeShai, llTop, llXueShai, recyclerView, tvClass, tvGrade, tvTime, tvXue,
          tvYue, tvZhou);
    }
    // Turns the failing constant into its resource name; for example, a layout lacking tv_yue
    // yields a message ending in id/tv_yue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
