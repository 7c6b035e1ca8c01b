/*
 * Holds typed references to the my-account screen. inflate builds the layout and passes it to
 * bind. bind looks up the pager, the tabs and the toolbar in that order and builds the instance
 * only when all three exist. The screen uses getRoot() as its content and the fields as its
 * widgets.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.trinityclub.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_my_account: the account tabs, their pager and the toolbar.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * pagerMyAccount and tabsMyAccount are found as separate views; nothing in this class links the
   * tabs to the pager.
   */
  @NonNull
  public final ViewPager pagerMyAccount;

  @NonNull
  public final TabLayout tabsMyAccount;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerMyAccount, @NonNull TabLayout tabsMyAccount,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pagerMyAccount = pagerMyAccount;
    this.tabsMyAccount = tabsMyAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to make layout parameters for, so the root's
    // layout_* attributes are not applied. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.pager_my_account;
      ViewPager pagerMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (pagerMyAccount == null) {
        break missingId;
      }

      id = R.id.tabs_my_account;
      TabLayout tabsMyAccount = ViewBindings.findChildViewById(rootView, id);
      // If the pager was found but the tabs are missing, the break leaves id as
      // R.id.tabs_my_account, which is the name the thrown message gives.
      if (tabsMyAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMyAccountBinding((LinearLayout) rootView, pagerMyAccount, tabsMyAccount,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
