/*
 * Binds the fragment_day_count layout, exposing 24 views under its root LinearLayout: a
 * CalendarLayout and CalendarView from the com.haibin.calendarview library, an ImageView, seven
 * LinearLayouts and fourteen TextViews. Both inflate overloads end in bind, which resolves the 24
 * ids one by one in the order listed and throws on the first one absent, naming it. Construction
 * happens only after all lookups succeed, so callers can use any field without null checks. A
 * layout edit that removes or renames one of these ids surfaces at bind time rather than as a
 * later null dereference.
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
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zs.xyxf_teacher.R;

public final class FragmentDayCountBinding implements ViewBinding {
  /**
   * The root view itself, kept private and exposed through getRoot; bind casts it without looking
   * up any id for it.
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
  public final LinearLayout llBan;

  @NonNull
  public final LinearLayout llClassShai;

  @NonNull
  public final LinearLayout llGradeShai;

  @NonNull
  public final LinearLayout llNian;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llXue;

  @NonNull
  public final LinearLayout llXueShai;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNDay;

  @NonNull
  public final TextView tvNWei;

  @NonNull
  public final TextView tvNZong;

  @NonNull
  public final TextView tvNy;

  @NonNull
  public final TextView tvWei;

  @NonNull
  public final TextView tvXDay;

  @NonNull
  public final TextView tvXWei;

  @NonNull
  public final TextView tvXZong;

  @NonNull
  public final TextView tvXue;

  @NonNull
  public final TextView tvZong;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentDayCountBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivHideRi, @NonNull LinearLayout llBan, @NonNull LinearLayout llClassShai,
      @NonNull LinearLayout llGradeShai, @NonNull LinearLayout llNian, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llXue, @NonNull LinearLayout llXueShai, @NonNull TextView tvBack,
      @NonNull TextView tvClass, @NonNull TextView tvDay, @NonNull TextView tvGrade,
      @NonNull TextView tvNDay, @NonNull TextView tvNWei, @NonNull TextView tvNZong,
      @NonNull TextView tvNy, @NonNull TextView tvWei, @NonNull TextView tvXDay,
      @NonNull TextView tvXWei, @NonNull TextView tvXZong, @NonNull TextView tvXue,
      @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivHideRi = ivHideRi;
    this.llBan = llBan;
    this.llClassShai = llClassShai;
    this.llGradeShai = llGradeShai;
    this.llNian = llNian;
    this.llTop = llTop;
    this.llXue = llXue;
    this.llXueShai = llXueShai;
    this.tvBack = tvBack;
    this.tvClass = tvClass;
    this.tvDay = tvDay;
    this.tvGrade = tvGrade;
    this.tvNDay = tvNDay;
    this.tvNWei = tvNWei;
    this.tvNZong = tvNZong;
    this.tvNy = tvNy;
    this.tvWei = tvWei;
    this.tvXDay = tvXDay;
    this.tvXWei = tvXWei;
    this.tvXZong = tvXZong;
    this.tvXue = tvXue;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's own root, not parent;
    // the requested attachment happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_day_count, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups start with the calendar views. The order only decides which missing id is reported
      // when several are absent; for example, a layout lacking both calendarView and tv_zong
      // reports calendarView.
      id = R.id.calendarLayout;
      // findViewById also checks rootView itself before its descendants, and with a duplicated id
      // it returns the first match in traversal order.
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
      // The generic return is cast to ImageView at this assignment, so a view with id iv_hide_ri
      // that is not an ImageView throws ClassCastException rather than reaching the error path
      // below.
      ImageView ivHideRi = rootView.findViewById(id);
      if (ivHideRi == null) {
        break missingId;
      }

      id = R.id.ll_ban;
      LinearLayout llBan = rootView.findViewById(id);
      if (llBan == null) {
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

      id = R.id.ll_nian;
      LinearLayout llNian = rootView.findViewById(id);
      if (llNian == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_xue;
      LinearLayout llXue = rootView.findViewById(id);
      if (llXue == null) {
        break missingId;
      }

      id = R.id.ll_xue_shai;
      LinearLayout llXueShai = rootView.findViewById(id);
      if (llXueShai == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // R.id.tv_day is one constant shared by every layout that uses that id name, so it is the
      // same integer as in other bindings. This is harmless because each lookup is scoped to this
      // rootView.
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_n_day;
      TextView tvNDay = rootView.findViewById(id);
      if (tvNDay == null) {
        break missingId;
      }

      id = R.id.tv_n_wei;
      TextView tvNWei = rootView.findViewById(id);
      if (tvNWei == null) {
        break missingId;
      }

      id = R.id.tv_n_zong;
      TextView tvNZong = rootView.findViewById(id);
      if (tvNZong == null) {
        break missingId;
      }

      id = R.id.tv_ny;
      TextView tvNy = rootView.findViewById(id);
      if (tvNy == null) {
        break missingId;
      }

      id = R.id.tv_wei;
      TextView tvWei = rootView.findViewById(id);
      if (tvWei == null) {
        break missingId;
      }

      id = R.id.tv_x_day;
      TextView tvXDay = rootView.findViewById(id);
      if (tvXDay == null) {
        break missingId;
      }

      id = R.id.tv_x_wei;
      TextView tvXWei = rootView.findViewById(id);
      if (tvXWei == null) {
        break missingId;
      }

      id = R.id.tv_x_zong;
      TextView tvXZong = rootView.findViewById(id);
      if (tvXZong == null) {
        break missingId;
      }

      id = R.id.tv_xue;
      TextView tvXue = rootView.findViewById(id);
      if (tvXue == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(id);
      if (tvZong == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast of rootView is not covered by those
      // lookups and throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDayCountBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivHideRi, llBan, llClassShai, llGradeShai, llNian, llTop, llXue, llXueShai, tvBack,
          tvClass, tvDay, tvGrade, tvNDay, tvNWei, tvNZong, tvNy, tvWei, tvXDay, tvXWei, tvXZong,
          tvXue, tvZong);
    }
    // getResourceName turns the failing id back into its full name, such as package:id/tv_zong,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
