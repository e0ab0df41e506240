/*
 * Holds typed references to the views of the activity_feed_back layout. inflate creates the
 * layout, and bind checks that et_question, et_suggest, recycler_view and tv_submit all exist
 * under the root before building the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zs.xyxf_teacher.R;

/**
 * Binds the question and suggestion inputs, the picture list and tvSubmit.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuestion,
      @NonNull EditText etSuggest, @NonNull RecyclerView recyclerView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.etSuggest = etSuggest;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when asked, so the binding always wraps the layout
    // root rather than the parent; a null parent with attachToParent true cannot be added to.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id that was not found, and the
    // error message is built from it.
    int id;
    missingId: {
      id = R.id.et_question;
      EditText etQuestion = rootView.findViewById(id);
      // Checks run in field order, so only the first missing view is reported even if later ones
      // are also absent.
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only if all four lookups found a view; the cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etQuestion, etSuggest,
          recyclerView, tvSubmit);
    }
    // For example, a layout without recycler_view stops at that check, and the message is built
    // from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
