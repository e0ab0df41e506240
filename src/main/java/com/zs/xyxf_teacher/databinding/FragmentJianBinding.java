/*
 * Binds the fragment_jian layout's root LinearLayout to three LinearLayouts, a RecyclerView and
 * three TextViews. inflate creates the tree from that resource and defers to bind, which also
 * accepts a tree inflated elsewhere. bind looks up the seven ids in turn and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * view.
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

import com.zs.xyxf_teacher.R;

public final class FragmentJianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClassShai;

  @NonNull
  public final LinearLayout llGradeShai;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGuan;

  private FragmentJianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClassShai,
      @NonNull LinearLayout llGradeShai, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClass, @NonNull TextView tvGrade,
      @NonNull TextView tvGuan) {
    this.rootView = rootView;
    this.llClassShai = llClassShai;
    this.llGradeShai = llGradeShai;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvGuan = tvGuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJianBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root itself, which bind then
    // wraps; with true it would be parent.
    View root = inflater.inflate(R.layout.fragment_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before testing, so on a break id identifies exactly the view that
    // was not found.
    missingId: {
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

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts the found view, so a plain View carrying the recyclerView id throws
      // ClassCastException here.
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

      id = R.id.tv_guan;
      TextView tvGuan = rootView.findViewById(id);
      if (tvGuan == null) {
        break missingId;
      }

      return new FragmentJianBinding((LinearLayout) rootView, llClassShai, llGradeShai, llTop,
          recyclerView, tvClass, tvGrade, tvGuan);
    }
    // If only tv_guan is missing, the six earlier lookups succeed and the message ends with the
    // resource name of tv_guan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
