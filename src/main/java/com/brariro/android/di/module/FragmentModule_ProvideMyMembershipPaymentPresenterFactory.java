/*
 * Exposes FragmentModule's dependency-free MyMembershipPaymentPresenter binding as a Provider.
 * Only the module reference is kept, and each get() returns a new presenter from the module.
 */
package com.brariro.android.di.module;

import com.brariro.android.presenter.MyMembershipPaymentPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideMyMembershipPaymentPresenterFactory implements Provider {
    private final FragmentModule module;

    public FragmentModule_ProvideMyMembershipPaymentPresenterFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentModule_ProvideMyMembershipPaymentPresenterFactory create(FragmentModule module) {
        return new FragmentModule_ProvideMyMembershipPaymentPresenterFactory(module);
    }

    public static MyMembershipPaymentPresenter provideMyMembershipPaymentPresenter(FragmentModule module) {
        // Rejects a null return from the module with a NullPointerException, so injection sites
        // never see null.
        return Preconditions.checkNotNullFromProvides(module.provideMyMembershipPaymentPresenter());
    }

    @Override
    public MyMembershipPaymentPresenter get() {
        return provideMyMembershipPaymentPresenter(this.module);
    }
}
