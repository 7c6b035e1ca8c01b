/*
 * Sets a BaseFragment's navigator field; because it is in the same package, it can write the
 * protected field directly.
 */
package com.brariro.android.ui.fragment.base;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.base.BasePresenter;

public final class BaseFragment_MembersInjector<T extends BasePresenter, VB extends ViewBinding> {
  public static <T extends BasePresenter, VB extends ViewBinding> void injectNavigator(
      BaseFragment<T, VB> instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
