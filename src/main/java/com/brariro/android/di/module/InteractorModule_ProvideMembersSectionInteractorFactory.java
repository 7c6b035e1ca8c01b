/*
 * Gives Dagger a MembersSectionInteractor: get() fetches a ClubService from its provider and calls
 * the static provideMembersSectionInteractor, which builds the interactor through the module and
 * checks it for null.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MembersSectionInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMembersSectionInteractorFactory implements Provider {
  private final InteractorModule module;

  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvideMembersSectionInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  public static InteractorModule_ProvideMembersSectionInteractorFactory create(
      InteractorModule module, Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvideMembersSectionInteractorFactory(module, clubServiceProvider);
  }

  public static MembersSectionInteractor provideMembersSectionInteractor(InteractorModule module,
      ClubService clubService) {
    // Throws a NullPointerException if the module returns null; otherwise the module's new
    // MembersSectionInteractorImpl is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideMembersSectionInteractor(clubService));
  }

  @Override
  public MembersSectionInteractor get() {
    // The ClubService is resolved on each call, not when the factory is built.
    return provideMembersSectionInteractor(module, clubServiceProvider.get());
  }
}
