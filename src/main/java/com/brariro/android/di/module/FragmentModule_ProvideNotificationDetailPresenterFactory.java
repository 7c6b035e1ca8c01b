package com.brariro.android.di.module;

import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.MyNotificationDetailPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the notification detail presenter. The notifications interactor is looked up again
 * through its provider on each get().
 */
public final class FragmentModule_ProvideNotificationDetailPresenterFactory implements Provider<MyNotificationDetailPresenter> {
    private final FragmentModule module;
    /**
     * Kept as a provider, not as an instance, so the interactor is resolved at each get() rather
     * than when this factory is built.
     */
    private final Provider<MyNotificationsInteractor> interactorProvider;

    public FragmentModule_ProvideNotificationDetailPresenterFactory(FragmentModule module, Provider<MyNotificationsInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static FragmentModule_ProvideNotificationDetailPresenterFactory create(FragmentModule module, Provider<MyNotificationsInteractor> interactorProvider) {
        return new FragmentModule_ProvideNotificationDetailPresenterFactory(module, interactorProvider);
    }

    /**
     * Static path for callers that already hold the notifications interactor. It bypasses the
     * stored provider.
     */
    public static MyNotificationDetailPresenter provideNotificationDetailPresenter(FragmentModule module, MyNotificationsInteractor interactor) {
        // Throws NullPointerException if the module returns null. A null interactor is passed on
        // to the module unchecked.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationDetailPresenter(interactor));
    }

    @Override
    public MyNotificationDetailPresenter get() {
        // The interactor is fetched first, then handed to the module. Whether repeated calls share
        // one interactor depends on how interactorProvider is bound.
        return provideNotificationDetailPresenter(this.module, this.interactorProvider.get());
    }
}
