package com.brariro.android.ui.activity.base;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Sets the navigator field on a BaseActivity instance; the field is protected, which is why this
 * class must sit in the same package.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter, VB extends ViewBinding> {
  /**
   * Generic over the activity's type parameters, so any BaseActivity subclass can be passed
   * without a cast.
   */
  public static <T extends BasePresenter, VB extends ViewBinding> void injectNavigator(
      BaseActivity<T, VB> instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
