/*
 * Binds the activity_setting layout, a LinearLayout root holding three LinearLayouts and three
 * TextViews, each kept in a final public field. inflate creates the tree and passes it to bind,
 * which finds the six children by id in a fixed order. An instance exists only after all lookups
 * succeed; otherwise bind throws naming the first missing view.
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

/**
 * Binds the rows of the settings screen.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout row reference; the binding attaches no click handling to it.
   */
  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStateWx;

  @NonNull
  public final TextView tvYin;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llYi, @NonNull TextView tvName,
      @NonNull TextView tvStateWx, @NonNull TextView tvYin) {
    this.rootView = rootView;
    this.llPwd = llPwd;
    this.llWx = llWx;
    this.llYi = llYi;
    this.tvName = tvName;
    this.tvStateWx = tvStateWx;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is inflated on its own and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach off makes the inflater return this layout's root, which bind requires; parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_pwd, ll_wx, ll_yi, tv_name, tv_state_wx, tv_yin; with the three rows found but
    // tv_name missing, the block exits with id equal to R.id.tv_name.
    missingId: {
      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_yi;
      LinearLayout llYi = rootView.findViewById(id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state_wx;
      TextView tvStateWx = rootView.findViewById(id);
      if (tvStateWx == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = rootView.findViewById(id);
      if (tvYin == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, llPwd, llWx, llYi, tvName,
          tvStateWx, tvYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
