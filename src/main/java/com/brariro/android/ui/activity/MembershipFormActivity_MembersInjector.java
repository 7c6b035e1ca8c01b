/*
 * Static setters that each store one dependency in a package-visible field of
 * MembershipFormActivity; they hold no state of their own, and nothing in them depends on the
 * order they are called in.
 */
package com.brariro.android.ui.activity;

import com.brariro.android.presenter.MembershipFormPresenter;
import com.brariro.android.ui.adapter.MembershipAdapter;
import com.brariro.android.ui.adapter.MembershipTypesAdapter;

/**
 * Sets the injected fields of MembershipFormActivity one by one, so each field must be visible from
 * this package.
 */
public final class MembershipFormActivity_MembersInjector {
  public static void injectMembershipAdapter(MembershipFormActivity instance,
      MembershipAdapter membershipAdapter) {
    // Overwrites any earlier value, and a null argument is stored as given, since there is no
    // check.
    instance.membershipAdapter = membershipAdapter;
  }

  public static void injectMembershipFormPresenter(MembershipFormActivity instance,
      MembershipFormPresenter membershipFormPresenter) {
    instance.membershipFormPresenter = membershipFormPresenter;
  }

  public static void injectMembershipTypesAdapter(MembershipFormActivity instance,
      MembershipTypesAdapter membershipTypesAdapter) {
    instance.membershipTypesAdapter = membershipTypesAdapter;
  }
}
