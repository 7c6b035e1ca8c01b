/*
 * Binds a LinearLayout holding an empty-state title and subtitle as two TextView fields. bind
 * checks the subtitle ID before the title ID, so when both are absent the exception names
 * empty_subtitle.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class EmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  private EmptyListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptySubtitle,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new binding on each call. The root must itself be a LinearLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_subtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new EmptyListBinding((LinearLayout) rootView, emptySubtitle, emptyTitle);
    }
    // The resource name of the failing ID makes the message readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
