/*
 * Produces a ReservablePresenter for dependency injection from an ActivitiesInteractor, a
 * TabsInteractor and a SettingsInteractor. get() resolves the three providers and forwards them
 * through the static reservablesPresenter to ActivityModule.reservablesPresenter, returning the
 * null-checked result. The factory and method names use the plural reservables while the returned
 * type is the singular ReservablePresenter, so a search for one spelling misses the other.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.ActivitiesInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.TabsInteractor;
import com.brariro.android.presenter.ReservablePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ReservablesPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Each of the three providers is asked once per get(), and none of their results is kept.
     */
    private final Provider<ActivitiesInteractor> activitiesInteractorProvider;
    private final Provider<TabsInteractor> tabsInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;

    public ActivityModule_ReservablesPresenterFactory(
            ActivityModule module,
            Provider<ActivitiesInteractor> activitiesInteractorProvider,
            Provider<TabsInteractor> tabsInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        this.module = module;
        this.activitiesInteractorProvider = activitiesInteractorProvider;
        this.tabsInteractorProvider = tabsInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
    }

    @Override
    public ReservablePresenter get() {
        // Providers resolve in the order activities, tabs, settings, all before the module runs.
        return reservablesPresenter(
                module,
                activitiesInteractorProvider.get(),
                tabsInteractorProvider.get(),
                settingsInteractorProvider.get());
    }

    public static ActivityModule_ReservablesPresenterFactory create(
            ActivityModule module,
            Provider<ActivitiesInteractor> activitiesInteractorProvider,
            Provider<TabsInteractor> tabsInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider) {
        // Identical to calling the constructor.
        return new ActivityModule_ReservablesPresenterFactory(
                module, activitiesInteractorProvider, tabsInteractorProvider, settingsInteractorProvider);
    }

    /**
     * The module parameter is named instance here, unlike the other factories. The behaviour is
     * the same: delegate, then Preconditions.checkNotNullFromProvides.
     */
    public static ReservablePresenter reservablesPresenter(
            ActivityModule instance,
            ActivitiesInteractor activitiesInteractor,
            TabsInteractor tabsInteractor,
            SettingsInteractor settingsInteractor) {
        // A null from the module surfaces as a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.reservablesPresenter(activitiesInteractor, tabsInteractor, settingsInteractor));
    }
}
