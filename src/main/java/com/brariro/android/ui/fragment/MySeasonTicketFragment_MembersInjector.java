package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.MySeasonTicketPresenter;
import com.brariro.android.ui.adapter.MySeasonTicketsAdapter;

/**
 * Sets the injected fields of MySeasonTicketFragment one by one, so each field must be visible from
 * this package. The navigator of the base class is set by BaseFragment_MembersInjector.
 */
public final class MySeasonTicketFragment_MembersInjector {
  public static void injectMySeasonTicketPresenter(MySeasonTicketFragment instance,
      MySeasonTicketPresenter mySeasonTicketPresenter) {
    instance.mySeasonTicketPresenter = mySeasonTicketPresenter;
  }

  /**
   * The field is seasonTicketAdapter although its type is MySeasonTicketsAdapter; the method takes
   * the field's name, not the type's.
   */
  public static void injectSeasonTicketAdapter(MySeasonTicketFragment instance,
      MySeasonTicketsAdapter seasonTicketAdapter) {
    instance.seasonTicketAdapter = seasonTicketAdapter;
  }
}
