/*
 * Shows an existing reservation and lets the user update, cancel or pay it, starting from a
 * MyReservationEntity unwrapped from the intent extra "myReservation". initViews asks the
 * presenter to load the detail, and the presenter answers through showReservableForm, which
 * decides whether pay and update are visible. Clicks on update, cancel and pay go to the presenter
 * with reservableForm cast to ReservationDetailEntity. The presenter can then ask for confirmation
 * dialogs: one for cancellation with the cancel fee, one for updating with the edit fee. A
 * confirmed update leaves for the home screen, while a completed cancellation leads through
 * cancelReservation to the reservations list.
 */
package com.brariro.android.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import com.brariro.android.databinding.ActivityReservationDetailBinding;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.presenter.ReservationDetailPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseReservationActivity;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.view.ReservationDetailView;
import com.jakewharton.rxbinding.view.RxView;

import org.parceler.Parcels;

public class ReservationDetailActivity extends BaseReservationActivity<ReservableForm, ReservationDetailPresenter, ActivityReservationDetailBinding>
        implements ReservationDetailView<ReservableForm> {

    /**
     * Copied into the base presenter field by initInjector after activityComponent.inject(this).
     */
    ReservationDetailPresenter reservationDetailPresenter;

    /**
     * The reservation passed in by the caller. It is handed to loadReservationDetail in initViews.
     */
    MyReservationEntity myReservationEntity;

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
        // Unwrapped only when still null, so a value already present is kept.
        if(myReservationEntity == null)
            myReservationEntity = (MyReservationEntity) Parcels.unwrap(getIntent().getParcelableExtra("myReservation"));
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = reservationDetailPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        initActions();
        setTitle(R.string.reservation_title);
        // Loading starts last, after the click and progress subscriptions exist.
        presenter.loadReservationDetail(myReservationEntity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, is handled as back and reported as consumed.
        onBackPressed();
        return true;
    }

    /**
     * Called from the edit-fee dialog right after the update request. It goes home and finishes
     * this screen.
     */
    public void updateReservation() {
        navigator.navigateToHome();
        finish();
    }

    @Override
    protected ActivityReservationDetailBinding getViewBinding() {
        return ActivityReservationDetailBinding.inflate(getLayoutInflater());
    }

    protected void initActions() {
        RxView.clicks(binding.update)
                .subscribe(aVoid -> presenter.handleUpdateReservationClick((ReservationDetailEntity) reservableForm));

        RxView.clicks(binding.cancel)
                .subscribe(aVoid -> presenter.handleCancelReservationClick((ReservationDetailEntity) reservableForm));

        RxView.clicks(binding.pay)
                .subscribe(aVoid -> {
                    ReservationDetailEntity reservationDetailEntity = (ReservationDetailEntity) reservableForm;

                    // When the form says payment is disabled, the user only gets a message and
                    // neither presenter call is made.
                    if (!reservationDetailEntity.reservationForm.paymentEnabled) {
                        showLongMessage(R.string.reservation_payment_disabled);
                        return;
                    }

                    // The reservation is first passed to updateReservation with false, and only
                    // then is payment started. The edit-fee dialog calls the same method with
                    // true.
                    presenter.updateReservation(reservationDetailEntity, false);
                    presenter.handlePaymentClick(reservationDetailEntity);
                });

        // Update, cancel and pay are all disabled while the progress state is not IDLE.
        onProgressStateChanged().subscribe(state -> {
            if (binding != null) {
                boolean isIdle = state.equals(States.IDLE);

                binding.update.setEnabled(isIdle);
                binding.cancel.setEnabled(isIdle);
                binding.pay.setEnabled(isIdle);
            }
        });
    }

    @Override
    public String getDiscountCodeText() {
        // A discountCode already held by the base class takes precedence over the text field. The
        // method returns null when neither the code nor the option binding exists.
        if (discountCode != null) {
            return discountCode;
        } else {
            return reservationOptionBinding == null ? null : reservationOptionBinding.discountCodeEdit.getText().toString();
        }
    }

    @Override
    public boolean isPayEnabled() {
        // Reports visibility, not the enabled state. binding is dereferenced without a null check.
        return binding.pay.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showCancelDialog(ReservationDetailEntity reservationDetailEntity) {
        // The cancellation runs only on OK, and Cancel just dismisses the dialog. The message
        // comes from getCancelDialogMessage and can be null.
        new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialog))
                .setTitle(getString(R.string.reservation_cancel_confirm))
                .setMessage(getCancelDialogMessage(reservationDetailEntity))
                .setPositiveButton(getString(R.string.all_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.cancelReservation(reservationDetailEntity);
                    }
                })
                .setNegativeButton(getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showEditFeeDialog(ReservationDetailEntity reservationDetailEntity) {
        new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialog))
                .setTitle(getString(R.string.reservation_update_confirm))
                .setMessage(getEditFeeDialogMessage((ReservationDetailEntity) reservableForm))
                .setPositiveButton(getString(R.string.all_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the update with true and then leaves for home at once through
                        // updateReservation.
                        presenter.updateReservation(reservationDetailEntity, true);
                        updateReservation();
                    }
                })
                .setNegativeButton(getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void cancelReservation() {
        // After cancellation the user is taken to the reservations list, and this screen is
        // finished.
        navigator.navigateToMyReservations();
        finish();
    }


    @Override
    public void showReservableForm(ReservableForm reservableForm) {
        super.showReservableForm(reservableForm);
        if (binding == null)
            return;
        // Both buttons are reset to GONE on every call, so visibility from an earlier form does
        // not carry over.
        binding.pay.setVisibility(View.GONE);
        binding.update.setVisibility(View.GONE);
        // When deposit or season ticket payment exists, the credit card branch is not evaluated.
        // For example, if a deposit is available but canBeReservationPaid is false, pay stays
        // hidden even if credit card payment is enabled.
        if (presenter.canBeReservationPaidWithDeposit() || presenter.canBeReservationPaidWithSeasonTicket()) {
            if (presenter.canBeReservationPaid((ReservationDetailEntity) reservableForm))
                binding.pay.setVisibility(View.VISIBLE);
        } else if (presenter.canBeReservationPaidWithCreditCard() && ((ReservationDetailEntity) reservableForm).getPrice() > 0 && presenter.canBeReservationPaid((ReservationDetailEntity) reservableForm)) {
            binding.pay.setVisibility(View.VISIBLE);
        }

        // Update visibility depends only on the presenter's canBeReservationUpdated check.
        if (presenter.canBeReservationUpdated(reservableForm))
            binding.update.setVisibility(View.VISIBLE);

        initDiscountCodeSection();
    }

    private String getCancelDialogMessage(ReservationDetailEntity reservationDetailEntity) {
        // Stays null when there is no cancelFee, so the dialog then shows no fee text.
        String message = null;

        if (reservationDetailEntity.reservationForm.cancelFee != null) {
            // waitingCancelEnabled only selects which label precedes the fee. Either way the
            // result is the label, a space, then the formatted price, built from "%s %s".
            if (reservationDetailEntity.reservationForm.waitingCancelEnabled) {
                message = String.format("%s %s",
                        getString(R.string.reservation_waiting_cancellation_fee_confim),
                        CurrencyFormatter.format(
                                reservationDetailEntity.reservationForm.cancelFee.price,
                                reservationDetailEntity.reservationForm.cancelFee.currencyCode)
                );
            } else {
                message = String.format("%s %s",
                        getString(R.string.reservation_cancellation_fee_confirm),
                        CurrencyFormatter.format(
                                reservationDetailEntity.reservationForm.cancelFee.price,
                                reservationDetailEntity.reservationForm.cancelFee.currencyCode)
                );
            }
        }

        return message;
    }

    private String getEditFeeDialogMessage(ReservationDetailEntity reservationDetailEntity) {
        // editFee is dereferenced without a null check, so a reservation reaching this dialog must
        // carry an edit fee.
        String message = getString(R.string.reservation_update_fee_confirm) + " " +
                CurrencyFormatter.format(
                        reservationDetailEntity.reservationForm.editFee.price,
                        reservationDetailEntity.reservationForm.editFee.currencyCode);

        return message;
    }

}
