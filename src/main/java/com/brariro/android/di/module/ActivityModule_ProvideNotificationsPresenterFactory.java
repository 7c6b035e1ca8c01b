/*
 * Produces a MyNotificationsActivityPresenter by passing a MyNotificationsInteractor, resolved
 * from its provider inside get(), to ActivityModule.provideNotificationsPresenter through the
 * static helper below. It takes the same interactor type as the NotificationPresenter factory but
 * calls a different module method and yields a different presenter type.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.MyNotificationsActivityPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationsPresenterFactory implements Provider<MyNotificationsActivityPresenter> {
  private final ActivityModule module;

  /**
   * Stored as a provider so resolution waits until get() is called.
   */
  private final Provider<MyNotificationsInteractor> myNotificationsInteractorProvider;

  public ActivityModule_ProvideNotificationsPresenterFactory(ActivityModule module,
      Provider<MyNotificationsInteractor> myNotificationsInteractorProvider) {
    this.module = module;
    this.myNotificationsInteractorProvider = myNotificationsInteractorProvider;
  }

  @Override
  public MyNotificationsActivityPresenter get() {
    // Resolves the interactor first, then delegates; the module call and the null check live in
    // the static method.
    return provideNotificationsPresenter(module, myNotificationsInteractorProvider.get());
  }

  public static ActivityModule_ProvideNotificationsPresenterFactory create(ActivityModule module,
      Provider<MyNotificationsInteractor> myNotificationsInteractorProvider) {
    return new ActivityModule_ProvideNotificationsPresenterFactory(module, myNotificationsInteractorProvider);
  }

  /**
   * Static path for callers that already hold the interactor. The module result is wrapped in
   * Preconditions.checkNotNullFromProvides before it is handed back.
   */
  public static MyNotificationsActivityPresenter provideNotificationsPresenter(ActivityModule instance,
      MyNotificationsInteractor myNotificationsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsPresenter(myNotificationsInteractor));
  }
}
