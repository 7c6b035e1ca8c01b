/*
 * Exposes ActivityModule's SeasonTicketAdapter as a Provider; get() delegates to the static proxy,
 * which calls provideSeasonTicketAdapter on the stored module and rejects null.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.SeasonTicketAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of the season ticket adapter of the season ticket form.
 */
public final class ActivityModule_ProvideSeasonTicketAdapterFactory implements Provider<SeasonTicketAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSeasonTicketAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SeasonTicketAdapter get() {
    // Holds no result between calls, so two get() calls both reach the module, and the module
    // decides whether they return the same adapter.
    return provideSeasonTicketAdapter(module);
  }

  public static ActivityModule_ProvideSeasonTicketAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSeasonTicketAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSeasonTicketAdapter()}. */
  public static SeasonTicketAdapter provideSeasonTicketAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonTicketAdapter());
  }
}
