/*
 * Static setters that each store one dependency in a package-visible field of
 * SeasonTicketFormActivity. They keep no state between calls, and since each one writes only its
 * own field, they can run in any order.
 */
package com.brariro.android.ui.activity;

import com.brariro.android.presenter.SeasonTicketFormPresenter;
import com.brariro.android.ui.adapter.SeasonTicketAdapter;
import com.brariro.android.ui.adapter.SeasonTicketTypeAdapter;

/**
 * Sets the injected fields of SeasonTicketFormActivity one by one, so each field must be visible
 * from this package.
 */
public final class SeasonTicketFormActivity_MembersInjector {
  public static void injectSeasonTicketAdapter(SeasonTicketFormActivity instance,
      SeasonTicketAdapter seasonTicketAdapter) {
    // Replaces whatever the field held before; a null argument is stored as it is, with no check.
    instance.seasonTicketAdapter = seasonTicketAdapter;
  }

  public static void injectSeasonTicketFormPresenter(SeasonTicketFormActivity instance,
      SeasonTicketFormPresenter seasonTicketFormPresenter) {
    instance.seasonTicketFormPresenter = seasonTicketFormPresenter;
  }

  public static void injectSeasonTicketTypeAdapter(SeasonTicketFormActivity instance,
      SeasonTicketTypeAdapter seasonTicketTypeAdapter) {
    instance.seasonTicketTypeAdapter = seasonTicketTypeAdapter;
  }
}
