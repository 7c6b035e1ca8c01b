/*
 * Supplies the main Retrofit by resolving a Gson and an OkHttpClient and passing them to
 * ApiModule.provideRetrofit, whose result is null-checked. get() routes through the static
 * provideRetrofit.
 */
package com.brariro.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideRetrofitFactory(
            ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Each call resolves both providers again, and the module builds a new Retrofit.
        return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static ApiModule_ProvideRetrofitFactory create(
            ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(ApiModule module, Gson gson, OkHttpClient httpClient) {
        // A null Retrofit from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(gson, httpClient));
    }
}
