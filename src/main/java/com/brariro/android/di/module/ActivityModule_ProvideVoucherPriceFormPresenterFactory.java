/*
 * Produces a VoucherPriceFormPresenter for dependency injection. It resolves a VoucherInteractor
 * and hands it through the static method to ActivityModule.provideVoucherPriceFormPresenter, then
 * null-checks the result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.VoucherInteractor;
import com.brariro.android.presenter.VoucherPriceFormPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVoucherPriceFormPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Resolved anew on every get() call, and this class keeps no interactor between calls.
     */
    private final Provider<VoucherInteractor> voucherInteractorProvider;

    public ActivityModule_ProvideVoucherPriceFormPresenterFactory(
            ActivityModule module, Provider<VoucherInteractor> voucherInteractorProvider) {
        this.module = module;
        this.voucherInteractorProvider = voucherInteractorProvider;
    }

    @Override
    public VoucherPriceFormPresenter get() {
        // Each call goes back through the module, so repeated get() calls return whatever the
        // module returns each time.
        return provideVoucherPriceFormPresenter(module, voucherInteractorProvider.get());
    }

    public static ActivityModule_ProvideVoucherPriceFormPresenterFactory create(
            ActivityModule module, Provider<VoucherInteractor> voucherInteractorProvider) {
        // Static counterpart of the constructor.
        return new ActivityModule_ProvideVoucherPriceFormPresenterFactory(
                module, voucherInteractorProvider);
    }

    /**
     * Static form for callers that already hold a VoucherInteractor. The module result goes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static VoucherPriceFormPresenter provideVoucherPriceFormPresenter(
            ActivityModule module, VoucherInteractor voucherInteractor) {
        // A null presenter from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.provideVoucherPriceFormPresenter(voucherInteractor));
    }
}
