/*
 * Supplies a TabsInteractor by passing a TabsService to the module's provideTabsInteractor. get()
 * resolves the service and delegates to the static method, so the instance and static paths share
 * the same null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.TabsInteractor;
import com.brariro.android.repository.api.TabsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTabsInteractorFactory implements Provider<TabsInteractor> {
  /**
   * Shared by every get(); besides it the factory holds only the service provider.
   */
  private final InteractorModule module;

  private final Provider<TabsService> tabsServiceProvider;

  public InteractorModule_ProvideTabsInteractorFactory(InteractorModule module,
      Provider<TabsService> tabsServiceProvider) {
    this.module = module;
    this.tabsServiceProvider = tabsServiceProvider;
  }

  @Override
  public TabsInteractor get() {
    // Resolves the service and calls the module on every call; no interactor is kept by this
    // factory.
    return provideTabsInteractor(module, tabsServiceProvider.get());
  }

  public static InteractorModule_ProvideTabsInteractorFactory create(InteractorModule module,
      Provider<TabsService> tabsServiceProvider) {
    return new InteractorModule_ProvideTabsInteractorFactory(module, tabsServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TabsInteractor provideTabsInteractor(InteractorModule module,
      TabsService tabsService) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTabsInteractor(tabsService));
  }
}
