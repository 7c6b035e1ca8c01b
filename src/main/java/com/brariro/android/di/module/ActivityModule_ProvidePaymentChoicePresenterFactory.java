/*
 * Assembles a PaymentChoicePresenter from four interactors: settings, deposit, payment and
 * reservations, each held as a provider. get() resolves all four and passes them, with the stored
 * ActivityModule, to the static providePaymentChoicePresenter, which calls the module method and
 * null-checks its result. The same order of the four types runs through the fields, constructor,
 * create, get and the static method, and it must match the module method's parameter order.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyDepositInteractor;
import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.interactor.ReservationsInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.PaymentChoicePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePaymentChoicePresenterFactory implements Provider<PaymentChoicePresenter> {
  private final ActivityModule module;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<MyDepositInteractor> myDepositInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<ReservationsInteractor> reservationsInteractorProvider;

  /**
   * create is a thin wrapper over this constructor; both only store the providers and resolve
   * nothing.
   */
  public ActivityModule_ProvidePaymentChoicePresenterFactory(ActivityModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MyDepositInteractor> myDepositInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ReservationsInteractor> reservationsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.myDepositInteractorProvider = myDepositInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.reservationsInteractorProvider = reservationsInteractorProvider;
  }

  @Override
  public PaymentChoicePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order settings,
    // deposit, payment, reservations. If one throws, the later ones are not asked and the module
    // is never called.
    return providePaymentChoicePresenter(module, settingsInteractorProvider.get(), myDepositInteractorProvider.get(), paymentInteractorProvider.get(), reservationsInteractorProvider.get());
  }

  public static ActivityModule_ProvidePaymentChoicePresenterFactory create(ActivityModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MyDepositInteractor> myDepositInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ReservationsInteractor> reservationsInteractorProvider) {
    return new ActivityModule_ProvidePaymentChoicePresenterFactory(module, settingsInteractorProvider, myDepositInteractorProvider, paymentInteractorProvider, reservationsInteractorProvider);
  }

  /**
   * Static path for callers that already hold all four interactors; the module's result is
   * returned through Preconditions.checkNotNullFromProvides.
   */
  public static PaymentChoicePresenter providePaymentChoicePresenter(ActivityModule instance,
      SettingsInteractor settingsInteractor, MyDepositInteractor myDepositInteractor,
      PaymentInteractor paymentInteractor, ReservationsInteractor reservationsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentChoicePresenter(settingsInteractor, myDepositInteractor, paymentInteractor, reservationsInteractor));
  }
}
