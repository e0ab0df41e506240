/*
 * Builds a typed handle over the activity_register layout, whose LinearLayout root holds a
 * CountDownButton, a CheckBox, three EditTexts and three TextViews. Both inflate overloads create
 * the view tree and pass it to bind, which resolves each child by id once so that callers read the
 * public fields instead of calling findViewById. An instance is only built when every lookup
 * succeeds, so its fields are never null and never change afterwards.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.widget.CountDownButton;

/**
 * Binds the name, phone and code inputs, the agreement box and the buttons.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private, so the only way to get an instance is through bind after all eight lookups have found
   * their views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CountDownButton cdBtn,
      @NonNull CheckBox checkBox, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView tvNext, @NonNull TextView tvRegister,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvNext = tvNext;
    this.tvRegister = tvRegister;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets parent supply the root's layout
    // params, and the inflater returns the layout's own root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block and skips the rest and the constructor; if
    // cd_btn is found but check_box is not, id is left at R.id.check_box, and the message below
    // names that view.
    missingId: {
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, cdBtn, checkBox, etCode, etName,
          etPhone, tvNext, tvRegister, tvXieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
