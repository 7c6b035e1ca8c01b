/*
 * Produces a HelpPresenter by pulling a HelpInteractor from its provider and passing it to the
 * ActivityModule. The constructor and create() only store references. Each get() resolves the
 * interactor and calls the module again, with the null check in the static helper.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.HelpInteractor;
import com.brariro.android.presenter.HelpPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHelpPresenterFactory implements Provider<HelpPresenter> {
  private final ActivityModule module;

  /**
   * Read lazily inside get(), never in the constructor.
   */
  private final Provider<HelpInteractor> helpInteractorProvider;

  public ActivityModule_ProvideHelpPresenterFactory(ActivityModule module,
      Provider<HelpInteractor> helpInteractorProvider) {
    this.module = module;
    this.helpInteractorProvider = helpInteractorProvider;
  }

  @Override
  public HelpPresenter get() {
    // A new module call happens on every get(), because this class keeps no presenter between
    // calls.
    return provideHelpPresenter(module, helpInteractorProvider.get());
  }

  public static ActivityModule_ProvideHelpPresenterFactory create(ActivityModule module,
      Provider<HelpInteractor> helpInteractorProvider) {
    return new ActivityModule_ProvideHelpPresenterFactory(module, helpInteractorProvider);
  }

  public static HelpPresenter provideHelpPresenter(ActivityModule instance,
      HelpInteractor helpInteractor) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpPresenter(helpInteractor));
  }
}
