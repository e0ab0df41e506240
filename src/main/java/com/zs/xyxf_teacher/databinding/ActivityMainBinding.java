/*
 * Holds typed references to the views of the activity_main layout. For each of Jian, Mess, My, Shu
 * and Xue it keeps an ImageView, a LinearLayout and a TextView. inflate creates the tree, and bind
 * looks up all fifteen ids in order. bind builds the binding only when every id is found;
 * otherwise it throws with the name of the first missing id.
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

import com.zs.xyxf_teacher.R;

/**
 * Binds the five tabs of the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivMess;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivShu;

  @NonNull
  public final ImageView ivXue;

  @NonNull
  public final LinearLayout llJian;

  @NonNull
  public final LinearLayout llMess;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llShu;

  @NonNull
  public final LinearLayout llXue;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvShu;

  @NonNull
  public final TextView tvXue;

  /**
   * Private, so instances come only from bind, after every one of the fifteen views has been
   * found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJian,
      @NonNull ImageView ivMess, @NonNull ImageView ivMy, @NonNull ImageView ivShu,
      @NonNull ImageView ivXue, @NonNull LinearLayout llJian, @NonNull LinearLayout llMess,
      @NonNull LinearLayout llMy, @NonNull LinearLayout llShu, @NonNull LinearLayout llXue,
      @NonNull TextView tvJian, @NonNull TextView tvMess, @NonNull TextView tvMy,
      @NonNull TextView tvShu, @NonNull TextView tvXue) {
    this.rootView = rootView;
    this.ivJian = ivJian;
    this.ivMess = ivMess;
    this.ivMy = ivMy;
    this.ivShu = ivShu;
    this.ivXue = ivXue;
    this.llJian = llJian;
    this.llMess = llMess;
    this.llMy = llMy;
    this.llShu = llShu;
    this.llXue = llXue;
    this.tvJian = tvJian;
    this.tvMess = tvMess;
    this.tvMy = tvMy;
    this.tvShu = tvShu;
    this.tvXue = tvXue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent; the root is
    // added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block can name it.
    int id;
    // A labelled block: every failed check breaks out to the throw below, while a full pass
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The ImageViews are looked up first, then the LinearLayouts, then the TextViews; this order
      // decides which id is reported when several are missing.
      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_mess;
      ImageView ivMess = rootView.findViewById(id);
      if (ivMess == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_shu;
      ImageView ivShu = rootView.findViewById(id);
      if (ivShu == null) {
        break missingId;
      }

      id = R.id.iv_xue;
      ImageView ivXue = rootView.findViewById(id);
      if (ivXue == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so each id only has to appear
      // somewhere in the layout for its check to pass.
      id = R.id.ll_jian;
      LinearLayout llJian = rootView.findViewById(id);
      if (llJian == null) {
        break missingId;
      }

      id = R.id.ll_mess;
      LinearLayout llMess = rootView.findViewById(id);
      if (llMess == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_shu;
      LinearLayout llShu = rootView.findViewById(id);
      if (llShu == null) {
        break missingId;
      }

      id = R.id.ll_xue;
      LinearLayout llXue = rootView.findViewById(id);
      if (llXue == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = rootView.findViewById(id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_mess;
      TextView tvMess = rootView.findViewById(id);
      if (tvMess == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_shu;
      TextView tvShu = rootView.findViewById(id);
      if (tvShu == null) {
        break missingId;
      }

      id = R.id.tv_xue;
      TextView tvXue = rootView.findViewById(id);
      if (tvXue == null) {
        break missingId;
      }

      // All fifteen lookups returned a view; the cast of rootView to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityMainBinding((LinearLayout) rootView, ivJian, ivMess, ivMy, ivShu, ivXue,
          llJian, llMess, llMy, llShu, llXue, tvJian, tvMess, tvMy, tvShu, tvXue);
    }
    // For example, with the five ImageViews and ll_jian present but ll_mess missing, the ll_mess
    // check breaks, id is R.id.ll_mess, and the message joins the prefix to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
