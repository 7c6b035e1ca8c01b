/*
 * Builds a MyVouchersPresenter from a vouchers interactor and a settings interactor, each obtained
 * from its own provider and passed to FragmentModule. get() resolves the dependencies and
 * delegates to the static method, which the component can also call directly with instances. Both
 * paths end in a non-null check on the module's result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyVouchersInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyVouchersPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideMyVouchersPresenterFactory implements Provider {
    private final FragmentModule module;
    /**
     * Stored as providers, so resolution is deferred to each get() call.
     */
    private final Provider<MyVouchersInteractor> myVouchersInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public FragmentModule_ProvideMyVouchersPresenterFactory(FragmentModule module, Provider<MyVouchersInteractor> myVouchersInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.myVouchersInteractorProvider = myVouchersInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    public static FragmentModule_ProvideMyVouchersPresenterFactory create(FragmentModule module, Provider<MyVouchersInteractor> myVouchersInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        return new FragmentModule_ProvideMyVouchersPresenterFactory(module, myVouchersInteractorProvider, settingsInteractorProvider);
    }

    public static MyVouchersPresenter provideMyVouchersPresenter(FragmentModule module, MyVouchersInteractor interactor, SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideMyVouchersPresenter(interactor, settingsInteractor));
    }

    @Override
    public MyVouchersPresenter get() {
        // Each call resolves both interactors and returns a fresh presenter, since the module
        // constructs a new one every time.
        return provideMyVouchersPresenter(this.module, this.myVouchersInteractorProvider.get(), this.settingsInteractorProvider.get());
    }
}
