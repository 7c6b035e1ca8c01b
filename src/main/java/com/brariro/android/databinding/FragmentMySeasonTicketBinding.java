/*
 * Binds a FrameLayout whose only child is an included layout with ID my_season_tickets_body,
 * exposed as a nested MySeasonTicketsBodyBinding. inflate builds the tree from
 * fragment_my_season_ticket and always ends in bind. bind finds the included view, hands it to
 * MySeasonTicketsBodyBinding.bind, and keeps the nested binding in mySeasonTicketsBody.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class FragmentMySeasonTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MySeasonTicketsBodyBinding mySeasonTicketsBody;

  private FragmentMySeasonTicketBinding(@NonNull FrameLayout rootView,
      @NonNull MySeasonTicketsBodyBinding mySeasonTicketsBody) {
    this.rootView = rootView;
    this.mySeasonTicketsBody = mySeasonTicketsBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used by the inflater only to produce fitting layout params; attaching happens
   * afterwards and only when attachToParent is true. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMySeasonTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_season_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySeasonTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_season_tickets_body;
      // Only the included layout's root is looked up here; the nested binding works with the views
      // inside it.
      View mySeasonTicketsBody = ViewBindings.findChildViewById(rootView, id);
      if (mySeasonTicketsBody == null) {
        break missingId;
      }
      MySeasonTicketsBodyBinding binding_mySeasonTicketsBody = MySeasonTicketsBodyBinding.bind(mySeasonTicketsBody);

      // The outer cast happens after nested binding, so the root must be a FrameLayout, or a
      // ClassCastException ends bind at this point.
      return new FragmentMySeasonTicketBinding((FrameLayout) rootView, binding_mySeasonTicketsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
