/*
 * Supplies the HTTP response Cache by calling ApiModule.provideCache and null-checking the result.
 * get() and the static provideCache share that path, and the factory holds nothing but the module.
 */
package com.brariro.android.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideCacheFactory implements Provider {
    private final ApiModule module;

    public ApiModule_ProvideCacheFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Cache get() {
        return provideCache(module);
    }

    public static ApiModule_ProvideCacheFactory create(ApiModule module) {
        return new ApiModule_ProvideCacheFactory(module);
    }

    public static Cache provideCache(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCache());
    }
}
