/*
 * Adapts FragmentModule's provision of MyMembershipPaymentAdapter to the Provider interface; get()
 * and the static proxy share one path, calling the module and rejecting a null result with
 * NullPointerException.
 */
package com.brariro.android.di.module;

import com.brariro.android.ui.adapter.MyMembershipPaymentAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the membership payments adapter. Each get() returns a separate adapter.
 */
public final class FragmentModule_ProvideMembershipPaymentAdapterAdapterFactory implements Provider<MyMembershipPaymentAdapter> {
    private final FragmentModule module;

    /**
     * The module is stored without a null check, so a null argument surfaces as
     * NullPointerException on the first get() rather than here.
     */
    public FragmentModule_ProvideMembershipPaymentAdapterAdapterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideMembershipPaymentAdapterAdapterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideMembershipPaymentAdapterAdapterFactory(module);
    }

    public static MyMembershipPaymentAdapter provideMembershipPaymentAdapterAdapter(FragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMembershipPaymentAdapterAdapter());
    }

    @Override
    public MyMembershipPaymentAdapter get() {
        return provideMembershipPaymentAdapterAdapter(this.module);
    }
}
