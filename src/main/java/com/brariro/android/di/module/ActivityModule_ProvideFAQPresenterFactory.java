/*
 * Builds an FAQPresenter by taking an FAQInteractor from its provider and passing it to the
 * ActivityModule. The instance get() and the static provideFAQPresenter share one path, so both
 * callers get the same null check on the result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.FAQInteractor;
import com.brariro.android.presenter.FAQPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFAQPresenterFactory implements Provider<FAQPresenter> {
  private final ActivityModule module;

  /**
   * Held as a Provider rather than an instance, so the interactor is only resolved when get()
   * runs.
   */
  private final Provider<FAQInteractor> faqInteractorProvider;

  public ActivityModule_ProvideFAQPresenterFactory(ActivityModule module,
      Provider<FAQInteractor> faqInteractorProvider) {
    this.module = module;
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public FAQPresenter get() {
    // The interactor is fetched anew on each get() call, just before the module method runs.
    return provideFAQPresenter(module, faqInteractorProvider.get());
  }

  public static ActivityModule_ProvideFAQPresenterFactory create(ActivityModule module,
      Provider<FAQInteractor> faqInteractorProvider) {
    return new ActivityModule_ProvideFAQPresenterFactory(module, faqInteractorProvider);
  }

  public static FAQPresenter provideFAQPresenter(ActivityModule instance,
      FAQInteractor faqInteractor) {
    // A null presenter from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQPresenter(faqInteractor));
  }
}
