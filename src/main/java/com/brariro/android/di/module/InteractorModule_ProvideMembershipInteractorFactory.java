/*
 * Produces a MembershipInteractor for Dagger: get() resolves a MembershipService and passes it to
 * the static provideMembershipInteractor, which delegates to
 * InteractorModule.provideMembershipInteractor.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MembershipInteractor;
import com.brariro.android.repository.api.MembershipService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMembershipInteractorFactory implements Provider {
  private final InteractorModule module;

  /**
   * Held unresolved until get() runs, so the service is created or looked up only when an
   * interactor is requested.
   */
  private final Provider<MembershipService> membershipServiceProvider;

  public InteractorModule_ProvideMembershipInteractorFactory(InteractorModule module,
      Provider<MembershipService> membershipServiceProvider) {
    this.module = module;
    this.membershipServiceProvider = membershipServiceProvider;
  }

  public static InteractorModule_ProvideMembershipInteractorFactory create(InteractorModule module,
      Provider<MembershipService> membershipServiceProvider) {
    return new InteractorModule_ProvideMembershipInteractorFactory(module, membershipServiceProvider);
  }

  public static MembershipInteractor provideMembershipInteractor(InteractorModule module,
      MembershipService membershipService) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMembershipInteractor(membershipService));
  }

  @Override
  public MembershipInteractor get() {
    // A null from the module ends in a NullPointerException rather than a null interactor; on
    // success each call returns a freshly built MembershipInteractorImpl.
    return provideMembershipInteractor(module, membershipServiceProvider.get());
  }
}
