/*
 * Lets Dagger obtain a NotificationsAdapter from FragmentModule: get() passes the stored module to
 * the static proxy, which calls provideNotificationsAdapter and applies Dagger's null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.NotificationsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the notification list adapter. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideNotificationsAdapterFactory implements Provider<NotificationsAdapter> {
    private final FragmentModule module;

    public FragmentModule_ProvideNotificationsAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    /**
     * A static equivalent of the constructor; it binds the factory to the given module.
     */
    public static FragmentModule_ProvideNotificationsAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideNotificationsAdapterFactory(module);
    }

    public static NotificationsAdapter provideNotificationsAdapter(FragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNotificationsAdapter());
    }

    @Override
    public NotificationsAdapter get() {
        // Goes through the static method, so injected and direct lookups share the same null
        // check.
        return provideNotificationsAdapter(this.module);
    }
}
