/*
 * Binds the activity_binding_new_phone layout to typed fields: a CountDownButton, two EditTexts
 * and a TextView. inflate builds the tree and passes it to bind, which looks up the four IDs in
 * order and either returns the holder or throws naming the first missing ID. The root must be a
 * LinearLayout.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.widget.CountDownButton;

public final class ActivityBindingNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CountDownButton; the view at cd_btn must be of that type or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final CountDownButton cdBtn;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvYan;

  private ActivityBindingNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton cdBtn, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView tvYan) {
    this.rootView = rootView;
    this.cdBtn = cdBtn;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvYan = tvYan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root element's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes layout parameters; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.activity_binding_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingNewPhoneBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in order cd_btn, et_code, et_phone, tv_yan; with et_code and tv_yan both
    // missing, the error names et_code.
    missingId: {
      id = R.id.cd_btn;
      CountDownButton cdBtn = rootView.findViewById(id);
      if (cdBtn == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_yan;
      TextView tvYan = rootView.findViewById(id);
      if (tvYan == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast requires a LinearLayout.
      return new ActivityBindingNewPhoneBinding((LinearLayout) rootView, cdBtn, etCode, etPhone,
          tvYan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
