/*
 * Supplies a NotificationInteractor by passing a NotificationService to the module's
 * providesFcmInteractor. get() resolves the service and delegates to the static
 * providesFcmInteractor, which also serves callers that already hold a service.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.NotificationInteractor;
import com.brariro.android.repository.api.NotificationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesFcmInteractorFactory implements Provider<NotificationInteractor> {
  private final InteractorModule module;

  /**
   * Kept unresolved; the notification service is first fetched inside get().
   */
  private final Provider<NotificationService> notificationServiceProvider;

  public InteractorModule_ProvidesFcmInteractorFactory(InteractorModule module,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationInteractor get() {
    // No caching: each call resolves the service and asks the module again.
    return providesFcmInteractor(module, notificationServiceProvider.get());
  }

  public static InteractorModule_ProvidesFcmInteractorFactory create(InteractorModule module,
      Provider<NotificationService> notificationServiceProvider) {
    return new InteractorModule_ProvidesFcmInteractorFactory(module, notificationServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static NotificationInteractor providesFcmInteractor(InteractorModule module,
      NotificationService notificationService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesFcmInteractor(notificationService));
  }
}
