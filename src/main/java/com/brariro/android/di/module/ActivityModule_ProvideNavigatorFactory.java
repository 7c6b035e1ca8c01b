/*
 * Supplies a Navigator by calling the ActivityModule's no-argument provider method. get() routes
 * through the static helper, so both paths share the null check, and each call asks the module
 * again.
 */
package com.brariro.android.di.module;

import com.brariro.android.navigation.Navigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigatorFactory implements Provider<Navigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Adds no logic of its own and delegates to the static method.
    return provideNavigator(module);
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(ActivityModule instance) {
    // Throws a NullPointerException if the module's provideNavigator returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
