/*
 * Supplies a SubstituteInteractor that the module builds from a ReservableFormService and a
 * SubstituteService. get() resolves both providers and passes the services to the static
 * provideSubstituteInteractor, which is also usable directly when the services are already at
 * hand. The module's result is checked for null and returned without being stored.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.repository.api.ReservableFormService;
import com.brariro.android.repository.api.SubstituteService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSubstituteInteractorFactory implements Provider<SubstituteInteractor> {
  private final InteractorModule module;

  /**
   * Providers are kept unresolved; the services are only fetched inside get(), so constructing the
   * factory creates neither service.
   */
  private final Provider<ReservableFormService> reservableFormServiceProvider;

  private final Provider<SubstituteService> substituteServiceProvider;

  public InteractorModule_ProvideSubstituteInteractorFactory(InteractorModule module,
      Provider<ReservableFormService> reservableFormServiceProvider,
      Provider<SubstituteService> substituteServiceProvider) {
    this.module = module;
    this.reservableFormServiceProvider = reservableFormServiceProvider;
    this.substituteServiceProvider = substituteServiceProvider;
  }

  @Override
  public SubstituteInteractor get() {
    // The form service provider is called before the substitute service provider, by Java's
    // left-to-right argument order.
    return provideSubstituteInteractor(module, reservableFormServiceProvider.get(), substituteServiceProvider.get());
  }

  public static InteractorModule_ProvideSubstituteInteractorFactory create(InteractorModule module,
      Provider<ReservableFormService> reservableFormServiceProvider,
      Provider<SubstituteService> substituteServiceProvider) {
    return new InteractorModule_ProvideSubstituteInteractorFactory(module, reservableFormServiceProvider, substituteServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. Parameter order mirrors the module method,
   * and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SubstituteInteractor provideSubstituteInteractor(InteractorModule module,
      ReservableFormService reservableFormService, SubstituteService substituteService) {
    // A null from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSubstituteInteractor(reservableFormService, substituteService));
  }
}
