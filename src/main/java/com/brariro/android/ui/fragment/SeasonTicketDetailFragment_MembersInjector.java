package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.ui.adapter.SeasonTicketHistoryAdapter;
import com.brariro.android.ui.adapter.SeasonTicketStructureAdapter;

/**
 * Sets the injected fields of SeasonTicketDetailFragment one by one, so each field must be visible
 * from this package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class SeasonTicketDetailFragment_MembersInjector {
  /**
   * All three fields are set independently. The two adapters have distinct types, so passing one
   * for the other does not compile.
   */
  public static void injectSeasonTicketDetailPresenter(SeasonTicketDetailFragment instance,
      SeasonTicketDetailPresenter seasonTicketDetailPresenter) {
    instance.seasonTicketDetailPresenter = seasonTicketDetailPresenter;
  }

  public static void injectSeasonTicketHistoryAdapter(SeasonTicketDetailFragment instance,
      SeasonTicketHistoryAdapter seasonTicketHistoryAdapter) {
    instance.seasonTicketHistoryAdapter = seasonTicketHistoryAdapter;
  }

  public static void injectSeasonTicketStructureAdapter(SeasonTicketDetailFragment instance,
      SeasonTicketStructureAdapter seasonTicketStructureAdapter) {
    instance.seasonTicketStructureAdapter = seasonTicketStructureAdapter;
  }
}
