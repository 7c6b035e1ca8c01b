/*
 * Binds a home news item row, a LinearLayout root with one title TextView. bind is the only entry
 * point and throws a NullPointerException naming home_last_news_title if that child is missing.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class HomeLastNewsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title text view of the row, set once by bind and never replaced.
   */
  @NonNull
  public final TextView homeLastNewsTitle;

  private HomeLastNewsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeLastNewsTitle) {
    this.rootView = rootView;
    this.homeLastNewsTitle = homeLastNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLastNewsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_last_news_title;
      TextView homeLastNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLastNewsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a LinearLayout.
      return new HomeLastNewsItemViewBinding((LinearLayout) rootView, homeLastNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
