/*
 * Ties the season ticket detail screen, a LinearLayout holding a FrameLayout container and the
 * toolbar, to typed fields. inflate builds R.layout.activity_season_ticket_detail and forwards the
 * root to bind, which finds both children, wraps the toolbar in a ToolbarBinding and returns the
 * instance, or throws naming the first missing id.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivitySeasonTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container. The binding only exposes it and adds no content of its own, so
   * whatever fills it is added by the code using this binding.
   */
  @NonNull
  public final FrameLayout seasonTicketDetailFragmentContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so a binding is only ever made by bind after both children were found.
   */
  private ActivitySeasonTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout seasonTicketDetailFragmentContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.seasonTicketDetailFragmentContainer = seasonTicketDetailFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added by hand after inflating with attach set to false, so bind receives the layout's own
    // LinearLayout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_season_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonTicketDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is checked first: if both children are missing, the message names
      // season_ticket_detail_fragment_container.
      id = R.id.season_ticket_detail_fragment_container;
      FrameLayout seasonTicketDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout after both lookups, so a root of another type fails here
      // and not at the missing-view check.
      return new ActivitySeasonTicketDetailBinding((LinearLayout) rootView,
          seasonTicketDetailFragmentContainer, binding_toolbar);
    }
    // id still holds the failed lookup, and its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
