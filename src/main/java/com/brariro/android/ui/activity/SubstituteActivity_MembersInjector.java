package com.brariro.android.ui.activity;

import com.brariro.android.presenter.SubstitutePresenter;

/**
 * Sets the injected fields of SubstituteActivity one by one, so each field must be visible from
 * this package.
 */
public final class SubstituteActivity_MembersInjector {
  /**
   * Assigns without a null check, so a null presenter is kept as it is.
   */
  public static void injectSubstitutePresenter(SubstituteActivity instance,
      SubstitutePresenter substitutePresenter) {
    instance.substitutePresenter = substitutePresenter;
  }
}
