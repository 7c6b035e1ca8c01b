/*
 * Supplies a SeasonTicketInteractor built by the module from a MyAccountService and a
 * SeasonTicketService. The constructor stores the module and both providers; get() resolves the
 * providers and hands the services to the static provideSeasonTicketInteractor, whose result is
 * checked for null. Each get() goes through the module again; no instance is kept.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.repository.api.MyAccountService;
import com.brariro.android.repository.api.SeasonTicketService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSeasonTicketInteractorFactory implements Provider<SeasonTicketInteractor> {
  private final InteractorModule module;

  /**
   * Looked up only inside get(), never in the constructor.
   */
  private final Provider<MyAccountService> myAccountServiceProvider;

  private final Provider<SeasonTicketService> seasonTicketServiceProvider;

  public InteractorModule_ProvideSeasonTicketInteractorFactory(InteractorModule module,
      Provider<MyAccountService> myAccountServiceProvider,
      Provider<SeasonTicketService> seasonTicketServiceProvider) {
    this.module = module;
    this.myAccountServiceProvider = myAccountServiceProvider;
    this.seasonTicketServiceProvider = seasonTicketServiceProvider;
  }

  @Override
  public SeasonTicketInteractor get() {
    // Arguments are evaluated left to right: the account service is resolved first, and if its
    // provider throws, the season ticket provider is never called.
    return provideSeasonTicketInteractor(module, myAccountServiceProvider.get(), seasonTicketServiceProvider.get());
  }

  public static InteractorModule_ProvideSeasonTicketInteractorFactory create(InteractorModule module,
      Provider<MyAccountService> myAccountServiceProvider,
      Provider<SeasonTicketService> seasonTicketServiceProvider) {
    return new InteractorModule_ProvideSeasonTicketInteractorFactory(module, myAccountServiceProvider, seasonTicketServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. Arguments go to the module in signature
   * order, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SeasonTicketInteractor provideSeasonTicketInteractor(InteractorModule module,
      MyAccountService myAccountService, SeasonTicketService seasonTicketService) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(module.provideSeasonTicketInteractor(myAccountService, seasonTicketService));
  }
}
