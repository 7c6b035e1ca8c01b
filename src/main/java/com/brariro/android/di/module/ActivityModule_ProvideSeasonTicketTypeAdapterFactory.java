/*
 * Supplies SeasonTicketTypeAdapter instances to Dagger: get() hands the held ActivityModule to the
 * static proxy, which calls the module's provides method and throws NullPointerException on a null
 * result.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.SeasonTicketTypeAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the season ticket type spinner adapter, built on the module's activity context.
 */
public final class ActivityModule_ProvideSeasonTicketTypeAdapterFactory implements Provider<SeasonTicketTypeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSeasonTicketTypeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SeasonTicketTypeAdapter get() {
    return provideSeasonTicketTypeAdapter(module);
  }

  public static ActivityModule_ProvideSeasonTicketTypeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSeasonTicketTypeAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSeasonTicketTypeAdapter()}. */
  public static SeasonTicketTypeAdapter provideSeasonTicketTypeAdapter(ActivityModule instance) {
    // The static proxy needs only the module, so it can be called without building this factory;
    // it returns the module's adapter unchanged when that adapter is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonTicketTypeAdapter());
  }
}
