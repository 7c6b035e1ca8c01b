/*
 * Wraps a LinearLayout row that holds one TextView for a season-ticket structure name. bind finds
 * that TextView under the root and returns the binding, or throws NullPointerException naming the
 * id when the TextView is absent.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class SeasonTicketDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seasonTicketStructureName;

  private SeasonTicketDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seasonTicketStructureName) {
    this.rootView = rootView;
    this.seasonTicketStructureName = seasonTicketStructureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTicketDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.season_ticket_structure_name;
      TextView seasonTicketStructureName = ViewBindings.findChildViewById(rootView, id);
      if (seasonTicketStructureName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup has succeeded, so a root of
      // the wrong type fails here with ClassCastException.
      return new SeasonTicketDetailItemBinding((LinearLayout) rootView,
          seasonTicketStructureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
