/*
 * Supplies the Gson instance from ApiModule.provideGson, null-checked. get() forwards to the
 * static provideGson, and because the module builds a new Gson on every call, each get() yields a
 * fresh one.
 */
package com.brariro.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Provider {
    private final ApiModule module;

    public ApiModule_ProvideGsonFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static ApiModule_ProvideGsonFactory create(ApiModule module) {
        return new ApiModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }
}
