/*
 * Binds the week term layout, a LinearLayout root containing one RecyclerView. inflate creates the
 * tree and calls bind. bind either returns a binding with the root and the RecyclerView or throws
 * a NullPointerException naming the missing id.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class FragmentWeekTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView terms;

  private FragmentWeekTermBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView terms) {
    this.rootView = rootView;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_term, parent, false);
    if (attachToParent) {
      // With attachToParent false the inflated root stays detached until the caller adds it to a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekTermBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.terms;
      RecyclerView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new FragmentWeekTermBinding((LinearLayout) rootView, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as this exception at bind time, so the binding never holds
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
