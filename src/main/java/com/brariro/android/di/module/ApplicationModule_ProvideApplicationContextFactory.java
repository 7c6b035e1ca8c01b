/*
 * Adapts ApplicationModule's application-context method to the javax.inject Provider interface, so
 * a Dagger component can request a Context on demand. Both get() and the static helper pass
 * through the same non-null check.
 */
package com.brariro.android.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Provider {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationContextFactory(module);
    }

    public static Context provideApplicationContext(ApplicationModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null Context.
        return Preconditions.checkNotNullFromProvides(module.provideApplicationContext());
    }

    @Override
    public Context get() {
        return provideApplicationContext(this.module);
    }
}
