/*
 * Builds a MyMembershipPresenter by resolving a memberships interactor and a settings interactor
 * from their providers and passing both to FragmentModule. get() does the resolving, while the
 * static method accepts ready instances. Both routes share the module call and its non-null check.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.MyMembershipPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideMyMembershipPresenterFactory implements Provider {
    private final FragmentModule module;
    /**
     * Held as providers, so the interactors are resolved at each get() rather than once when the
     * factory is built.
     */
    private final Provider<MyMembershipsInteractor> myMembershipsInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public FragmentModule_ProvideMyMembershipPresenterFactory(FragmentModule module, Provider<MyMembershipsInteractor> myMembershipsInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.myMembershipsInteractorProvider = myMembershipsInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    public static FragmentModule_ProvideMyMembershipPresenterFactory create(FragmentModule module, Provider<MyMembershipsInteractor> myMembershipsInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider) {
        return new FragmentModule_ProvideMyMembershipPresenterFactory(module, myMembershipsInteractorProvider, settingsInteractorProvider);
    }

    public static MyMembershipPresenter provideMyMembershipPresenter(FragmentModule module, MyMembershipsInteractor interactor, SettingsInteractor settingsInteractor) {
        return Preconditions.checkNotNullFromProvides(module.provideMyMembershipPresenter(interactor, settingsInteractor));
    }

    @Override
    public MyMembershipPresenter get() {
        // Resolves the memberships interactor before the settings interactor, matching the module
        // method's parameter order. Each call yields a separate presenter.
        return provideMyMembershipPresenter(this.module, this.myMembershipsInteractorProvider.get(), this.settingsInteractorProvider.get());
    }
}
