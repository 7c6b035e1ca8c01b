/*
 * Runs the screen for making a new reservation, starting from a NewReservableFormEntity unwrapped
 * from the intent extra "newReservableForm". The presenter is asked to load the form, and it later
 * calls back through showReservableForm. That callback prefills the person count and duration,
 * then decides whether the pay and submit buttons are shown. If the loaded reservation is a
 * substitute, it closes this screen and opens a substitute form built from the loaded values.
 * Submit and pay clicks go to the presenter with the current reservableForm. Both buttons are
 * disabled while the progress state is not IDLE.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.brariro.android.databinding.ActivityReservationBinding;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.presenter.ReservationPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseReservationActivity;
import com.brariro.android.utils.format.ApiFormatter;
import com.brariro.android.view.ReservationView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Date;

import org.parceler.Parcels;

public class ReservationActivity extends BaseReservationActivity<ReservableForm, ReservationPresenter, ActivityReservationBinding>
        implements ReservationView<ReservableForm> {

    /**
     * Copied into the base presenter field by initInjector, right after
     * activityComponent.inject(this).
     */
    ReservationPresenter reservationPresenter;

    /**
     * Request parameters for the form. showReservableForm reads personCount and
     * minutesOfReservation from it without a null check, so it must be set by initState before the
     * form is shown.
     */
    NewReservableFormEntity newReservableFormEntity;

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
        // Unwrapped only when still null, so a value already present is not replaced by the intent
        // extra.
        if (newReservableFormEntity == null)
            newReservableFormEntity = (NewReservableFormEntity) Parcels.unwrap(getIntent().getParcelableExtra("newReservableForm"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        // The rest of the class and the base class work through presenter, so it must be assigned
        // before attachView and before any load is requested.
        presenter = reservationPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Click and progress subscriptions are set up before the form load is requested.
        initActions();
        initReservationForm();
        setTitle(R.string.reservation_title);
    }

    private void initReservationForm() {
        presenter.loadReservableForm(newReservableFormEntity);
    }

    private void showOrderAndPayButtons(ReservableForm reservableForm) {
        // Only a ReservationDetailEntity can be paid or ordered, because the checks below cast to
        // it. A non-detail form, or a detail form whose reservationForm is blocked, hides both
        // buttons, shows the limitation message and stops here.
        if (!(reservableForm instanceof ReservationDetailEntity) || ((ReservationDetailEntity) reservableForm).reservationForm.reservationBlocked) {
            if (binding != null) {
                binding.pay.setVisibility(View.GONE);
                binding.submit.setVisibility(View.GONE);
            }
            showLongMessage(R.string.reservation_order_limited);
            return;
        }
        // Payment is allowed when deposit or season ticket payment is possible and the presenter
        // says this reservation can be paid.
        boolean isPaymentEnabled = (presenter.canBeReservationPaidWithDeposit() || presenter.canBeReservationPaidWithSeasonTicket()) && presenter.canBeReservationPaid((ReservationDetailEntity) reservableForm);
        // Credit card payment also enables paying, but only for a positive price. For example, a
        // price of 0 with only credit card available leaves isPaymentEnabled false and the pay
        // button hidden.
        if (presenter.canBeReservationPaidWithCreditCard() && ((ReservationDetailEntity) reservableForm).getPrice() > 0 && presenter.canBeReservationPaid((ReservationDetailEntity) reservableForm)) {
            isPaymentEnabled = true;
        }
        boolean isOrderEnabled = presenter.isCreateReservationOrderEnabled();
        // The user is told about the limitation only when neither paying nor ordering is possible.
        if (!isPaymentEnabled && !isOrderEnabled)
            showLongMessage(R.string.reservation_order_limited);

        if (binding != null) {
            binding.pay.setVisibility(isPaymentEnabled ? View.VISIBLE : View.GONE);
            // An entered discount code hides submit even when ordering is enabled.
            binding.submit.setVisibility(isOrderEnabled && !isDiscountCodeSet() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideReserveButton() {
        if (binding != null)
            binding.submit.setVisibility(View.GONE);
    }

    @Override
    protected ActivityReservationBinding getViewBinding() {
        return ActivityReservationBinding.inflate(getLayoutInflater());
    }

    protected void initActions() {
        // The cast happens at click time, so reservableForm must then hold a
        // ReservationDetailEntity or a ClassCastException is thrown.
        RxView.clicks(binding.submit)
                .subscribe(aVoid -> presenter.handleSubmitClick((ReservationDetailEntity) reservableForm));

        RxView.clicks(binding.pay)
                .subscribe(aVoid -> presenter.handlePaymentClick((ReservationDetailEntity) reservableForm));

        // Any state other than IDLE disables both buttons, which blocks repeated clicks while a
        // request runs.
        onProgressStateChanged().subscribe(state -> {
            if (binding != null) {
                boolean isIdle = state.equals(States.IDLE);

                binding.submit.setEnabled(isIdle);
                binding.pay.setEnabled(isIdle);
            }
        });
    }

    @Override
    public void showReservableForm(ReservableForm reservableForm) {
        // Zero means no value was passed, so the control keeps whatever value it already has.
        if (newReservableFormEntity.personCount != 0) {
            if (reservationOptionBinding != null)
                reservationOptionBinding.reservationPersonCount.setValue(newReservableFormEntity.personCount);
        }
        if (newReservableFormEntity.minutesOfReservation != 0) {
            if (reservationOptionBinding != null)
                reservationOptionBinding.reservationDuration.setValue(newReservableFormEntity.minutesOfReservation);
        }
        // The base display runs before the button checks; showOrderAndPayButtons reads
        // isDiscountCodeSet, and the discount section is set up after it.
        super.showReservableForm(reservableForm);
        showOrderAndPayButtons(reservableForm);
        initDiscountCodeSection();

        if (reservableForm instanceof ReservationDetailEntity) {
            boolean moreSports = ((ReservationDetailEntity) reservableForm).reservation.moreSports;

            if (reservationDetailBinding != null)
                reservationDetailBinding.warningMoreSports.setVisibility(moreSports ? View.VISIBLE : View.GONE);

            // For a substitute reservation, the values below are copied from the loaded form and
            // passed to ReservationFactory to build the request for the substitute screen.
            if (((ReservationDetailEntity) reservableForm).reservation.substitute) {
                String objectId = reservableForm.getObject().id;
                String startTime = ApiFormatter.dateTime(reservableForm.getStartTime());
                String sportId = reservableForm.getSport().id;
                Integer tabIndexId = reservableForm.getTabIndex();
                Date endTime = reservableForm.getEndTime();
                boolean substitute = ((ReservationDetailEntity) reservableForm).reservation.substitute;
                SportPriceEntity price = reservableForm.getSportPrice();
                int personCount = ((ReservationDetailEntity) reservableForm).reservation.personCount;
                int minutes = reservableForm.getMinutes();

                // back
                navigator.navigateBack();
                // then open the substitute reservation form
                navigator.navigateToNewSubstitute(ReservationFactory.createNewReservableFormEntity(objectId, startTime, sportId, tabIndexId, endTime, substitute, price, personCount, minutes));
            }
        }
    }

    @Override
    public boolean isPayEnabled() {
        // Reports visibility, not the enabled state. binding is dereferenced without a null check
        // here.
        return binding.pay.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showReservations() {
        // Goes home with true and finishes this activity, so it is not left on the back stack.
        navigator.navigateToHome(true);
        finish();
    }

    @Override
    public void navigateBack() {
        navigator.navigateBack();
    }
}
