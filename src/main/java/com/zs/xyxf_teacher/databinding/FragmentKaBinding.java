/*
 * Binds the fragment_ka layout, a root LinearLayout containing a SlidingOneTabLayout from the
 * com.flyco.tablayout package and an AndroidX ViewPager. inflate builds the tree and passes it to
 * bind, which requires both ids and fails on the first absent one, so both fields are non-null in
 * any instance.
 */
package com.zs.xyxf_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingOneTabLayout;
import com.zs.xyxf_teacher.R;

public final class FragmentKaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingOneTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentKaBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingOneTabLayout slidingTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is returned, then adds it to parent only on
    // request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, a layout missing slidingTabLayout reports that id even if viewpager is
    // also absent.
    missingId: {
      id = R.id.slidingTabLayout;
      SlidingOneTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout.
      return new FragmentKaBinding((LinearLayout) rootView, slidingTabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
