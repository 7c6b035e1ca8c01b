/*
 * Supplies the token OkHttpClient from ApiModule.provideTokenOkHttpClient, with no other
 * dependencies. get() forwards to the static provideTokenOkHttpClient, which null-checks the
 * result. Each call builds a new client.
 */
package com.brariro.android.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideTokenOkHttpClientFactory implements Provider {
    private final ApiModule module;

    public ApiModule_ProvideTokenOkHttpClientFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideTokenOkHttpClient(module);
    }

    public static ApiModule_ProvideTokenOkHttpClientFactory create(ApiModule module) {
        return new ApiModule_ProvideTokenOkHttpClientFactory(module);
    }

    public static OkHttpClient provideTokenOkHttpClient(ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideTokenOkHttpClient());
    }
}
