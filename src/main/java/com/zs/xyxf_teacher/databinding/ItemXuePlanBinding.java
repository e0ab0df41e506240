/*
 * Binds the item_xue_plan layout to seven TextView fields under a LinearLayout root. inflate
 * creates the tree and passes its root to bind, which resolves every child id in a fixed order and
 * returns a holder only when all seven exist. The holder just keeps these references, and getRoot
 * hands back the same root view.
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

public final class ItemXuePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvZuo;

  /**
   * Private, so a holder can only come from bind, after every reference was found non-null.
   */
  private ItemXuePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvJian, @NonNull TextView tvKe, @NonNull TextView tvSubmit,
      @NonNull TextView tvType, @NonNull TextView tvYi, @NonNull TextView tvZuo) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvJian = tvJian;
    this.tvKe = tvKe;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvYi = tvYi;
    this.tvZuo = tvZuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, because an attached inflate returns parent,
    // and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.item_xue_plan, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one exit, and id is set just before each, so a break reports the first
    // missing view. E.g. with tv_content, tv_jian and tv_ke found but tv_submit absent, the
    // message names tv_submit, and tv_type, tv_yi and tv_zuo are never searched.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = rootView.findViewById(R.id.tv_jian);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(R.id.tv_ke);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = rootView.findViewById(R.id.tv_yi);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_zuo;
      TextView tvZuo = rootView.findViewById(R.id.tv_zuo);
      if (tvZuo == null) {
        break missingId;
      }

      return new ItemXuePlanBinding((LinearLayout) rootView, tvContent, tvJian, tvKe, tvSubmit,
          tvType, tvYi, tvZuo);
    }
    // Builds the message from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
