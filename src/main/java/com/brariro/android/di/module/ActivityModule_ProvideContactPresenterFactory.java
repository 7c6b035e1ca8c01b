/*
 * Turns ActivityModule.provideContactPresenter into a Provider<ContactPresenter>. The factory
 * keeps the module and a ContactInteractor provider. Each get() resolves the interactor, passes it
 * to the module method, and null-checks the resulting new presenter.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ContactInteractor;
import com.brariro.android.presenter.ContactPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContactPresenterFactory
    implements Provider<ContactPresenter> {
  private final ActivityModule module;

  private final Provider<ContactInteractor> contactInteractorProvider;

  public ActivityModule_ProvideContactPresenterFactory(
      ActivityModule module, Provider<ContactInteractor> contactInteractorProvider) {
    this.module = module;
    this.contactInteractorProvider = contactInteractorProvider;
  }

  @Override
  public ContactPresenter get() {
    // The interactor is fetched anew on each get(), and the module builds a fresh
    // ContactPresenterImpl around it.
    return provideContactPresenter(module, contactInteractorProvider.get());
  }

  /**
   * Stores the module and the interactor provider as they are. Nothing is resolved until get().
   */
  public static ActivityModule_ProvideContactPresenterFactory create(
      ActivityModule module, Provider<ContactInteractor> contactInteractorProvider) {
    return new ActivityModule_ProvideContactPresenterFactory(module, contactInteractorProvider);
  }

  /** Proxies {@link ActivityModule#provideContactPresenter(ContactInteractor)}. */
  public static ContactPresenter provideContactPresenter(
      ActivityModule instance, ContactInteractor contactInteractor) {
    // The module's presenter is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContactPresenter(contactInteractor));
  }
}
