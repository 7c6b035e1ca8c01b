/*
 * Binds the views of the activity_my_reservations layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. The toolbar is kept as a nested
 * ToolbarBinding rather than a plain view. All fields are final and set once in the private
 * constructor, so a binding reflects the one tree it was bound to.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public final class ActivityMyReservationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addReservation;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RecyclerViewEmptySupportLayout myReservationsRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMyReservationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReservation, @NonNull BottomNavigationView bottomNavigation,
      @NonNull RecyclerViewEmptySupportLayout myReservationsRecyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addReservation = addReservation;
    this.bottomNavigation = bottomNavigation;
    this.myReservationsRecyclerView = myReservationsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the root by hand
    // below. The parent is still passed so the root gets layout parameters that suit it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReservationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.add_reservation;
      // ViewBindings.findChildViewById searches the view tree under rootView by id and gives null when nothing is
      // found.
      MaterialButton addReservation = ViewBindings.findChildViewById(rootView, id);
      if (addReservation == null) {
        // The break leaves the labelled block, skips the return and falls through to the throw.
        // Lookups run in field order, so if add_reservation and toolbar are both absent, only
        // add_reservation is reported.
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.my_reservations_recycler_view;
      RecyclerViewEmptySupportLayout myReservationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, so its children are reached through the toolbar
      // field rather than through this class.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMyReservationsBinding((ConstraintLayout) rootView, addReservation,
          bottomNavigation, myReservationsRecyclerView, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. id still holds
    // the value from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
