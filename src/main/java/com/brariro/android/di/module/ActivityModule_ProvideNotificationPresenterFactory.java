/*
 * Builds a NotificationPresenter for the dependency graph from a MyNotificationsInteractor. get()
 * takes the interactor from its provider and passes it, with the stored ActivityModule, to the
 * static provideNotificationPresenter. That static method calls the module, so both entry points
 * end in the same module call.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.NotificationPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationPresenterFactory implements Provider<NotificationPresenter> {
  /**
   * The module whose provideNotificationPresenter method builds the presenter; this factory only
   * forwards to it.
   */
  private final ActivityModule module;

  private final Provider<MyNotificationsInteractor> myNotificationsInteractorProvider;

  public ActivityModule_ProvideNotificationPresenterFactory(ActivityModule module,
      Provider<MyNotificationsInteractor> myNotificationsInteractorProvider) {
    this.module = module;
    this.myNotificationsInteractorProvider = myNotificationsInteractorProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The interactor is fetched from its provider on every get(), and no presenter is kept here
    // between calls.
    return provideNotificationPresenter(module, myNotificationsInteractorProvider.get());
  }

  public static ActivityModule_ProvideNotificationPresenterFactory create(ActivityModule module,
      Provider<MyNotificationsInteractor> myNotificationsInteractorProvider) {
    return new ActivityModule_ProvideNotificationPresenterFactory(module, myNotificationsInteractorProvider);
  }

  /**
   * Usable without a factory instance. The module result goes through Preconditions.checkNotNullFromProvides, and the
   * caller receives whatever that returns.
   */
  public static NotificationPresenter provideNotificationPresenter(ActivityModule instance,
      MyNotificationsInteractor myNotificationsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPresenter(myNotificationsInteractor));
  }
}
