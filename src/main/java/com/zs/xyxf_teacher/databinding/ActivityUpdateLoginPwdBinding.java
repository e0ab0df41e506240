/*
 * Binds the activity_update_login_pwd layout: a LinearLayout root holding a CountDownButton, three
 * EditTexts, two ImageViews and two TextViews as final public fields. inflate creates the views
 * and hands the root to bind, which looks up the eight children by id in a fixed order. An
 * instance is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing view.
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
import com.zs.xyxf_teacher.widget.CountDownButton;

/**
 * Binds the phone, the code input, the two passwords with their eyes and tvSure.
 */
public final class ActivityUpdateLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CountDownButton comes from the app's widget package and is found with the same findViewById
   * lookup as the platform views.
   */
  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final EditText etCheckPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivCheckPwdSee;

  @NonNull
  public final ImageView ivPwdSee;

  /**
   * A TextView, not an EditText, so the binding gives the phone number no input field of its own.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  private ActivityUpdateLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton cdBtn, @NonNull EditText etCheckPwd, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull ImageView ivCheckPwdSee, @NonNull ImageView ivPwdSee,
      @NonNull TextView tvPhone, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.etCheckPwd = etCheckPwd;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivCheckPwdSee = ivCheckPwdSee;
    this.ivPwdSee = ivPwdSee;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off the inflater returns this layout's root rather than parent; attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.activity_update_login_pwd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cd_btn, et_check_pwd, et_code, et_pwd, iv_check_pwd_see, iv_pwd_see, tv_phone,
    // tv_sure; if all but tv_phone are present, the first six succeed, id is left at R.id.tv_phone
    // and the exception reports it, leaving tv_sure unchecked.
    missingId: {
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.et_check_pwd;
      EditText etCheckPwd = rootView.findViewById(id);
      if (etCheckPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityUpdateLoginPwdBinding((LinearLayout) rootView, cdBtn, etCheckPwd, etCode,
          etPwd, ivCheckPwdSee, ivPwdSee, tvPhone, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name of the missing view so the message points at the layout id that must
    // be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
