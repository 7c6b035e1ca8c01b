/*
 * Binds a CardView layout that holds a single TextView. The root card is exposed twice, through
 * getRoot and through the card field. bind fails with a NullPointerException naming term_detail
 * when that child is absent.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class TermDetailViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView termDetail;

  private TermDetailViewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView termDetail) {
    this.rootView = rootView;
    this.card = card;
    this.termDetail = termDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermDetailViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when term_detail is present.
    CardView card = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.term_detail;
      TextView termDetail = ViewBindings.findChildViewById(rootView, id);
      if (termDetail == null) {
        break missingId;
      }

      return new TermDetailViewBinding((CardView) rootView, card, termDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
