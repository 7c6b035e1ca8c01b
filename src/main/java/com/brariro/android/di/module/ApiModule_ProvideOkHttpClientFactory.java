/*
 * Supplies the main OkHttpClient by resolving a UserInteractor and a Cache and passing them to
 * ApiModule.provideOkHttpClient, then null-checking the client. get() routes through the static
 * provideOkHttpClient. The module builds a new client, with new interceptors and a new
 * authenticator, on each call.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.UserInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Provider {
    private final ApiModule module;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<Cache> cacheProvider;

    public ApiModule_ProvideOkHttpClientFactory(
            ApiModule module, Provider<UserInteractor> userInteractorProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.userInteractorProvider = userInteractorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // The UserInteractor goes into the authenticator and the headers interceptor, and the
        // Cache becomes the client's disk cache. The interactor is resolved first.
        return provideOkHttpClient(module, userInteractorProvider.get(), cacheProvider.get());
    }

    public static ApiModule_ProvideOkHttpClientFactory create(
            ApiModule module, Provider<UserInteractor> userInteractorProvider, Provider<Cache> cacheProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, userInteractorProvider, cacheProvider);
    }

    /**
     * Static form that takes a ready interactor and cache. It delegates to the module and returns
     * the client through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule module, UserInteractor userInteractor, Cache cache) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(userInteractor, cache));
    }
}
