/*
 * Binds a LinearLayout with one TextView under the id term. bind returns the binding, or throws a
 * NullPointerException carrying that id's resource name when the TextView is not found.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class TermViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView term;

  private TermViewBinding(@NonNull LinearLayout rootView, @NonNull TextView term) {
    this.rootView = rootView;
    this.term = term;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout raises
      // ClassCastException here rather than the missing-view error.
      return new TermViewBinding((LinearLayout) rootView, term);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
