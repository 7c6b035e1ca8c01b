package com.brariro.android.ui.fragment;

import com.brariro.android.presenter.NoInternetConnectionPresenter;

/**
 * Sets the injected fields of NoInternetConnectionFragment one by one, so each field must be
 * visible from this package. The navigator of the base class is set by
 * BaseFragment_MembersInjector.
 */
public final class NoInternetConnectionFragment_MembersInjector {
  /**
   * The only injected field here; the value is assigned as given, null included.
   */
  public static void injectNoInternetConnectionPresenter(NoInternetConnectionFragment instance,
      NoInternetConnectionPresenter noInternetConnectionPresenter) {
    instance.noInternetConnectionPresenter = noInternetConnectionPresenter;
  }
}
