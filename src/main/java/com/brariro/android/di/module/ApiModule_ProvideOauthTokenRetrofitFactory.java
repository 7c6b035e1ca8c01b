/*
 * Supplies the Retrofit for OAuth token calls. It resolves a Gson and an OkHttpClient from
 * providers and passes them to ApiModule.provideOauthTokenRetrofit. get() routes through the
 * static method, which null-checks the result.
 */
package com.brariro.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOauthTokenRetrofitFactory implements Provider {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * Its type alone does not say which client it yields, since both client-building methods in
     * ApiModule return OkHttpClient.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideOauthTokenRetrofitFactory(
            ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Gson is resolved before the client, left to right, and the module builds a new Retrofit
        // on every call.
        return provideOauthTokenRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static ApiModule_ProvideOauthTokenRetrofitFactory create(
            ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideOauthTokenRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    /**
     * Passes Gson and the client to the module and returns the Retrofit after Preconditions.checkNotNullFromProvides.
     */
    public static Retrofit provideOauthTokenRetrofit(ApiModule module, Gson gson, OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(module.provideOauthTokenRetrofit(gson, httpClient));
    }
}
