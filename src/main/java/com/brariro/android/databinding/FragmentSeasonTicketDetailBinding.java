/*
 * Binds the season ticket detail layout: a LinearLayout root whose only required child is an
 * included body. bind finds that child by id and passes it to SeasonTicketBodyBinding.bind, so the
 * body's own required views are checked before this binding is built. Any exception from that
 * nested call propagates unchanged. inflate inflates the resource and ends in bind.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class FragmentSeasonTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeasonTicketBodyBinding seasonTicketDetailBody;

  private FragmentSeasonTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SeasonTicketBodyBinding seasonTicketDetailBody) {
    this.rootView = rootView;
    this.seasonTicketDetailBody = seasonTicketDetailBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_season_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonTicketDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.season_ticket_detail_body;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View seasonTicketDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketDetailBody == null) {
        break missingId;
      }
      SeasonTicketBodyBinding binding_seasonTicketDetailBody = SeasonTicketBodyBinding.bind(seasonTicketDetailBody);

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSeasonTicketDetailBinding((LinearLayout) rootView,
          binding_seasonTicketDetailBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
