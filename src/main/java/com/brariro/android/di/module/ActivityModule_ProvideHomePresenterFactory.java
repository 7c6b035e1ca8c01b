/*
 * Assembles a HomePresenter from six interactors: user, home, settings, notification, season
 * ticket and memberships. Each one is held behind its own Provider and resolved only when get()
 * runs. get() fetches all six in the order the module method declares them, then passes them to
 * the ActivityModule through the static helper, which rejects a null result. The constructor,
 * create() and the static helper all take their arguments in the same order, so a change to the
 * module method's parameter list must be carried through every one of them together.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.HomeInteractor;
import com.brariro.android.interactor.MyMembershipsInteractor;
import com.brariro.android.interactor.NotificationInteractor;
import com.brariro.android.interactor.SeasonTicketInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.HomePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory implements Provider<HomePresenter> {
  private final ActivityModule module;

  /**
   * Each of the six provider fields maps to one parameter of the module method, in declaration
   * order.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<HomeInteractor> homeInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<SeasonTicketInteractor> seasonTicketInteractorProvider;

  private final Provider<MyMembershipsInteractor> myMembershipsInteractorProvider;

  /**
   * Only stores the seven references. No interactor is resolved here, so building the factory
   * stays cheap even with six dependencies.
   */
  public ActivityModule_ProvideHomePresenterFactory(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<SeasonTicketInteractor> seasonTicketInteractorProvider,
      Provider<MyMembershipsInteractor> myMembershipsInteractorProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.seasonTicketInteractorProvider = seasonTicketInteractorProvider;
    this.myMembershipsInteractorProvider = myMembershipsInteractorProvider;
  }

  @Override
  public HomePresenter get() {
    // Java evaluates the arguments left to right, so the user interactor is resolved first and the
    // memberships interactor last. If any provider throws, the later ones are not queried and the
    // module method is not called.
    return provideHomePresenter(module, userInteractorProvider.get(), homeInteractorProvider.get(), settingsInteractorProvider.get(), notificationInteractorProvider.get(), seasonTicketInteractorProvider.get(), myMembershipsInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor. Callers must pass the providers in the same order as the
   * constructor parameters, because several share the Provider type and a swap would only fail
   * when the generic types differ.
   */
  public static ActivityModule_ProvideHomePresenterFactory create(ActivityModule module,
      Provider<UserInteractor> userInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<SeasonTicketInteractor> seasonTicketInteractorProvider,
      Provider<MyMembershipsInteractor> myMembershipsInteractorProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, userInteractorProvider, homeInteractorProvider, settingsInteractorProvider, notificationInteractorProvider, seasonTicketInteractorProvider, myMembershipsInteractorProvider);
  }

  /**
   * Can be used without a factory instance by code that already holds all six interactors. The
   * null check below still applies.
   */
  public static HomePresenter provideHomePresenter(ActivityModule instance,
      UserInteractor userInteractor, HomeInteractor homeInteractor,
      SettingsInteractor settingsInteractor, NotificationInteractor notificationInteractor,
      SeasonTicketInteractor seasonTicketInteractor,
      MyMembershipsInteractor myMembershipsInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideHomePresenter
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(userInteractor, homeInteractor, settingsInteractor, notificationInteractor, seasonTicketInteractor, myMembershipsInteractor));
  }
}
