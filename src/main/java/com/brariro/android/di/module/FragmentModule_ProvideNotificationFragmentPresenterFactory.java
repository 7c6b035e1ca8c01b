package com.brariro.android.di.module;

import com.brariro.android.interactor.MyNotificationsInteractor;
import com.brariro.android.presenter.MyNotificationsFragmentPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the notification list presenter. The notifications interactor is looked up again
 * through its provider on each get().
 */
public final class FragmentModule_ProvideNotificationFragmentPresenterFactory implements Provider<MyNotificationsFragmentPresenter> {
    private final FragmentModule module;
    /**
     * Kept as a provider, not as an instance, so the interactor is resolved at each get() rather
     * than when this factory is built.
     */
    private final Provider<MyNotificationsInteractor> interactorProvider;

    public FragmentModule_ProvideNotificationFragmentPresenterFactory(FragmentModule module, Provider<MyNotificationsInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static FragmentModule_ProvideNotificationFragmentPresenterFactory create(FragmentModule module, Provider<MyNotificationsInteractor> interactorProvider) {
        return new FragmentModule_ProvideNotificationFragmentPresenterFactory(module, interactorProvider);
    }

    /**
     * Static path for callers that already hold the notifications interactor. It bypasses the
     * stored provider.
     */
    public static MyNotificationsFragmentPresenter provideNotificationFragmentPresenter(FragmentModule module, MyNotificationsInteractor interactor) {
        // Throws NullPointerException if the module returns null. A null interactor is passed on
        // to the module unchecked.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationFragmentPresenter(interactor));
    }

    @Override
    public MyNotificationsFragmentPresenter get() {
        // The interactor is fetched first, then given to the module. Two get() calls share an
        // interactor only if interactorProvider's binding does.
        return provideNotificationFragmentPresenter(this.module, this.interactorProvider.get());
    }
}
