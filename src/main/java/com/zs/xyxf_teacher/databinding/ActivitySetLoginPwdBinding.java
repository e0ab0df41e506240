/*
 * Wraps the activity_set_login_pwd layout: a LinearLayout root holding two EditTexts, two
 * ImageViews and two TextViews in final public fields. inflate builds the views and hands the root
 * to bind, which resolves the six children by id in a fixed order. Any missing child stops the
 * binding with an exception, so a returned instance has every field set.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

/**
 * Binds the two password inputs with their eye icons and the buttons.
 */
public final class ActivitySetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the input view; reading, comparing or masking its text is left to the code that
   * uses this binding.
   */
  @NonNull
  public final EditText etCheckPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivCheckPwdSee;

  @NonNull
  public final ImageView ivPwdSee;

  @NonNull
  public final TextView tvNoSet;

  @NonNull
  public final TextView tvSure;

  private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheckPwd,
      @NonNull EditText etPwd, @NonNull ImageView ivCheckPwdSee, @NonNull ImageView ivPwdSee,
      @NonNull TextView tvNoSet, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCheckPwd = etCheckPwd;
    this.etPwd = etPwd;
    this.ivCheckPwdSee = ivCheckPwdSee;
    this.ivPwdSee = ivPwdSee;
    this.tvNoSet = tvNoSet;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater hands back this layout's root; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block; for example, with et_check_pwd and
    // et_pwd present but iv_check_pwd_see absent, id stays at R.id.iv_check_pwd_see and the
    // exception names it.
    missingId: {
      id = R.id.et_check_pwd;
      EditText etCheckPwd = rootView.findViewById(id);
      if (etCheckPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_check_pwd_see;
      ImageView ivCheckPwdSee = rootView.findViewById(id);
      if (ivCheckPwdSee == null) {
        break missingId;
      }

      id = R.id.iv_pwd_see;
      ImageView ivPwdSee = rootView.findViewById(id);
      if (ivPwdSee == null) {
        break missingId;
      }

      id = R.id.tv_no_set;
      TextView tvNoSet = rootView.findViewById(id);
      if (tvNoSet == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivitySetLoginPwdBinding((LinearLayout) rootView, etCheckPwd, etPwd,
          ivCheckPwdSee, ivPwdSee, tvNoSet, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
