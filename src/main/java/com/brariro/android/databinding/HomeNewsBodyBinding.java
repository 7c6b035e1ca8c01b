/*
 * Binds the home news card, whose CardView root is exposed both as the root and as homeCardNews,
 * together with a ViewPagerEmptySupportLayout found under it. bind needs no lookup for the card
 * itself and checks only the pager id.
 */
package com.brariro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.ViewPagerEmptySupportLayout;

public final class HomeNewsBodyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView homeCardNews;

  @NonNull
  public final ViewPagerEmptySupportLayout homeLastNewsViewPager;

  private HomeNewsBodyBinding(@NonNull CardView rootView, @NonNull CardView homeCardNews,
      @NonNull ViewPagerEmptySupportLayout homeLastNewsViewPager) {
    this.rootView = rootView;
    this.homeCardNews = homeCardNews;
    this.homeLastNewsViewPager = homeLastNewsViewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsBodyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The root plays the card's role, so it is cast instead of searched for. A root of any other
      // type throws ClassCastException before id is set.
      CardView homeCardNews = (CardView) rootView;

      id = R.id.home_last_news_view_pager;
      ViewPagerEmptySupportLayout homeLastNewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeLastNewsViewPager == null) {
        break missingId;
      }

      return new HomeNewsBodyBinding((CardView) rootView, homeCardNews, homeLastNewsViewPager);
    }
    // Only home_last_news_view_pager can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
