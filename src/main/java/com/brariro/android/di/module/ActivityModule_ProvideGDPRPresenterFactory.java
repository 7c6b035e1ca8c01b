/*
 * Produces a GDPRPresenter by resolving a GDPRInteractor and passing it to the ActivityModule's
 * provider method. Construction only stores references. All the work happens in get(), which hands
 * the fetched interactor to the static helper, where the result is null-checked.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.GDPRInteractor;
import com.brariro.android.presenter.GDPRPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGDPRPresenterFactory implements Provider<GDPRPresenter> {
  private final ActivityModule module;

  /**
   * Not called until get() runs, so building the factory never creates an interactor.
   */
  private final Provider<GDPRInteractor> gdprInteractorProvider;

  public ActivityModule_ProvideGDPRPresenterFactory(ActivityModule module,
      Provider<GDPRInteractor> gdprInteractorProvider) {
    this.module = module;
    this.gdprInteractorProvider = gdprInteractorProvider;
  }

  @Override
  public GDPRPresenter get() {
    // The interactor provider is queried on every call. If it throws, the module method is never
    // reached.
    return provideGDPRPresenter(module, gdprInteractorProvider.get());
  }

  public static ActivityModule_ProvideGDPRPresenterFactory create(ActivityModule module,
      Provider<GDPRInteractor> gdprInteractorProvider) {
    return new ActivityModule_ProvideGDPRPresenterFactory(module, gdprInteractorProvider);
  }

  public static GDPRPresenter provideGDPRPresenter(ActivityModule instance,
      GDPRInteractor gdprInteractor) {
    // Throws a NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGDPRPresenter(gdprInteractor));
  }
}
