package com.brariro.android.ui.activity;

import com.brariro.android.presenter.SeasonTicketDetailPresenter;

/**
 * Sets the injected fields of SeasonTicketDetailActivity one by one, so each field must be visible
 * from this package.
 */
public final class SeasonTicketDetailActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the activity uses this presenter.
   */
  public static void injectSeasonTicketDetailPresenter(SeasonTicketDetailActivity instance,
      SeasonTicketDetailPresenter seasonTicketDetailPresenter) {
    instance.seasonTicketDetailPresenter = seasonTicketDetailPresenter;
  }
}
