/*
 * Binds the home screen body, a ConstraintLayout root that combines three nested bindings (news
 * card, reservations card, action buttons) with a spacer CardView, a QR MaterialButton and a
 * ScrollView. bind walks the ids in a fixed order. For each included layout it hands the found
 * child to that layout's own bind at once, so the nested checks run before later ids here are
 * looked up. Any missing view, at this level or inside a nested layout, ends in a
 * NullPointerException, and no partial binding is returned. There is no inflate method, so bind
 * needs a root that already exists.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.google.android.material.button.MaterialButton;

public final class HomeBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homeCardEmptySpace;

  @NonNull
  public final HomeNewsBodyBinding homeCardNews;

  @NonNull
  public final HomeReservationBodyBinding homeCardReservations;

  /**
   * Reaches the action buttons through the nested binding, whose own homeLayoutButtons field is
   * the same view found under home_layout_buttons.
   */
  @NonNull
  public final HomeActionButtonsBodyBinding homeLayoutButtons;

  @NonNull
  public final MaterialButton homeQrButton;

  @NonNull
  public final ScrollView homeScrollView;

  private HomeBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeCardEmptySpace, @NonNull HomeNewsBodyBinding homeCardNews,
      @NonNull HomeReservationBodyBinding homeCardReservations,
      @NonNull HomeActionButtonsBodyBinding homeLayoutButtons,
      @NonNull MaterialButton homeQrButton, @NonNull ScrollView homeScrollView) {
    this.rootView = rootView;
    this.homeCardEmptySpace = homeCardEmptySpace;
    this.homeCardNews = homeCardNews;
    this.homeCardReservations = homeCardReservations;
    this.homeLayoutButtons = homeLayoutButtons;
    this.homeQrButton = homeQrButton;
    this.homeScrollView = homeScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBodyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_card_empty_space;
      CardView homeCardEmptySpace = ViewBindings.findChildViewById(rootView, id);
      if (homeCardEmptySpace == null) {
        break missingId;
      }

      id = R.id.home_card_news;
      View homeCardNews = ViewBindings.findChildViewById(rootView, id);
      if (homeCardNews == null) {
        break missingId;
      }
      // If the news child exists but lacks its pager, HomeNewsBodyBinding.bind throws, naming
      // home_last_news_view_pager, before home_card_reservations is checked.
      HomeNewsBodyBinding binding_homeCardNews = HomeNewsBodyBinding.bind(homeCardNews);

      id = R.id.home_card_reservations;
      View homeCardReservations = ViewBindings.findChildViewById(rootView, id);
      if (homeCardReservations == null) {
        break missingId;
      }
      HomeReservationBodyBinding binding_homeCardReservations = HomeReservationBodyBinding.bind(homeCardReservations);

      id = R.id.home_layout_buttons;
      View homeLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutButtons == null) {
        break missingId;
      }
      HomeActionButtonsBodyBinding binding_homeLayoutButtons = HomeActionButtonsBodyBinding.bind(homeLayoutButtons);

      id = R.id.home_qr_button;
      MaterialButton homeQrButton = ViewBindings.findChildViewById(rootView, id);
      if (homeQrButton == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      return new HomeBodyBinding((ConstraintLayout) rootView, homeCardEmptySpace,
          binding_homeCardNews, binding_homeCardReservations, binding_homeLayoutButtons,
          homeQrButton, homeScrollView);
    }
    // Only ids checked at this level reach here; nested failures throw from inside their own bind
    // calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
