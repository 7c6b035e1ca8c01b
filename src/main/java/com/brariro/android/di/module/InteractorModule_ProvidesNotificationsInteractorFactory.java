/*
 * Supplies MyNotificationsInteractor instances on demand. get() takes a NotificationService from
 * the injected provider, hands it to InteractorModule.providesNotificationsInteractor, and rejects
 * a null result. The static create and providesNotificationsInteractor methods let callers build
 * the factory, or call the module method directly, without a Provider.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.repository.api.NotificationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesNotificationsInteractorFactory implements Provider<MyNotificationsInteractor> {
  private final InteractorModule module;

  /**
   * This provider is queried again on every get(). The factory caches no interactor, so each call
   * returns whatever the module builds for that service.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  public InteractorModule_ProvidesNotificationsInteractorFactory(InteractorModule module,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public MyNotificationsInteractor get() {
    return providesNotificationsInteractor(module, notificationServiceProvider.get());
  }

  public static InteractorModule_ProvidesNotificationsInteractorFactory create(
      InteractorModule module, Provider<NotificationService> notificationServiceProvider) {
    return new InteractorModule_ProvidesNotificationsInteractorFactory(module, notificationServiceProvider);
  }

  /**
   * If the module returns null, Dagger's check throws NullPointerException rather than passing
   * null on to the injection site.
   */
  public static MyNotificationsInteractor providesNotificationsInteractor(
      InteractorModule instance, NotificationService notificationService) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsInteractor(notificationService));
  }
}
