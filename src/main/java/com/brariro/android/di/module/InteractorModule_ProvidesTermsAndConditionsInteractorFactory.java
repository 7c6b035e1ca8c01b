/*
 * Makes TermsAndConditionsInteractor instances from a ClubService. get() pulls the service from
 * clubServiceProvider, passes it to InteractorModule.providesTermsAndConditionsInteractor, and
 * rejects null. The static create builds the factory, and the static provides method runs the
 * module call for a caller that already holds a ClubService.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.TermsAndConditionsInteractor;
import com.brariro.android.repository.api.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesTermsAndConditionsInteractorFactory implements Provider<TermsAndConditionsInteractor> {
  private final InteractorModule module;

  /**
   * Fetched on every get() call instead of once at construction, so provider scoping decides
   * whether the same ClubService is reused.
   */
  private final Provider<ClubService> clubServiceProvider;

  public InteractorModule_ProvidesTermsAndConditionsInteractorFactory(InteractorModule module,
      Provider<ClubService> clubServiceProvider) {
    this.module = module;
    this.clubServiceProvider = clubServiceProvider;
  }

  @Override
  public TermsAndConditionsInteractor get() {
    return providesTermsAndConditionsInteractor(module, clubServiceProvider.get());
  }

  public static InteractorModule_ProvidesTermsAndConditionsInteractorFactory create(
      InteractorModule module, Provider<ClubService> clubServiceProvider) {
    return new InteractorModule_ProvidesTermsAndConditionsInteractorFactory(module, clubServiceProvider);
  }

  /**
   * Dagger's check throws NullPointerException if the module returns null.
   */
  public static TermsAndConditionsInteractor providesTermsAndConditionsInteractor(
      InteractorModule instance, ClubService clubService) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsAndConditionsInteractor(clubService));
  }
}
