/*
 * Turns ActivityModule.provideDepositChargePresenter into a Provider<DepositChargePresenter>. The
 * factory holds the module and two providers, one for SettingsInteractor and one for
 * PaymentInteractor. Each get() resolves both and passes them to the module method in that order.
 * The result is a newly built, null-checked DepositChargePresenterImpl.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.PaymentInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.DepositChargePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDepositChargePresenterFactory
    implements Provider<DepositChargePresenter> {
  private final ActivityModule module;

  /**
   * Supplies the first constructor argument. Its type differs from the payment provider's, so
   * swapping the two would not compile.
   */
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  public ActivityModule_ProvideDepositChargePresenterFactory(
      ActivityModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public DepositChargePresenter get() {
    // Java evaluates arguments left to right, so the settings provider is always invoked before
    // the payment provider. Each get() calls both providers again.
    return provideDepositChargePresenter(
        module, settingsInteractorProvider.get(), paymentInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; the two providers are stored without being called.
   */
  public static ActivityModule_ProvideDepositChargePresenterFactory create(
      ActivityModule module,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    return new ActivityModule_ProvideDepositChargePresenterFactory(
        module, settingsInteractorProvider, paymentInteractorProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideDepositChargePresenter(SettingsInteractor,
   * PaymentInteractor)}.
   */
  public static DepositChargePresenter provideDepositChargePresenter(
      ActivityModule instance,
      SettingsInteractor settingsInteractor,
      PaymentInteractor paymentInteractor) {
    // The module's presenter is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDepositChargePresenter(settingsInteractor, paymentInteractor));
  }
}
