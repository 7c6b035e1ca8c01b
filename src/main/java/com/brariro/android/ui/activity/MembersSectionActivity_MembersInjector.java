package com.brariro.android.ui.activity;

import com.brariro.android.presenter.MembersSectionPresenter;

/**
 * Sets the injected fields of MembersSectionActivity one by one, so each field must be visible from
 * this package.
 */
public final class MembersSectionActivity_MembersInjector {
  /**
   * Overwrites the field on each call; it must run before the activity uses its presenter.
   */
  public static void injectMembersSectionPresenter(MembersSectionActivity instance,
      MembersSectionPresenter membersSectionPresenter) {
    instance.membersSectionPresenter = membersSectionPresenter;
  }
}
