package com.brariro.android.ui.activity;

import com.brariro.android.presenter.SubstituteDetailPresenter;

/**
 * Sets the injected fields of SubstituteDetailActivity one by one, so each field must be visible
 * from this package.
 */
public final class SubstituteDetailActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the presenter is used.
   */
  public static void injectSubstituteDetailPresenter(SubstituteDetailActivity instance,
      SubstituteDetailPresenter substituteDetailPresenter) {
    instance.substituteDetailPresenter = substituteDetailPresenter;
  }
}
