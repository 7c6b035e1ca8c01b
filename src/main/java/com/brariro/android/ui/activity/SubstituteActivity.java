/*
 * Shows a reservation form in substitute mode. initState unwraps the requested form from the
 * intent and flags it as a substitute, and load hands it to the presenter. The presenter answers
 * through showReservableForm, which prefills person count and duration, then reveals the submit
 * button and notification checkbox according to two presenter flags. User actions flow back to the
 * presenter: submit clicks and chosen automatic-acceptance minutes both pass the current form cast
 * to ReservationDetailEntity. When the loaded reservation is not a substitute, the screen backs
 * out and opens a regular new-reservation screen built from its fields, and showSubstitute
 * navigates home and closes this screen.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brariro.android.databinding.ActivitySubstituteBinding;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.presenter.SubstitutePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.activity.base.BaseSubstituteActivity;
import com.brariro.android.ui.fragment.AutomaticAcceptanceFragment;
import com.brariro.android.ui.fragment.AutomaticAcceptanceFragmentBuilder;
import com.brariro.android.utils.format.ApiFormatter;
import com.brariro.android.view.SubstituteView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SubstituteActivity
    extends BaseSubstituteActivity<ReservableForm, SubstitutePresenter, ActivitySubstituteBinding>
    implements SubstituteView<ReservableForm>
{

    /**
     * Filled by activityComponent in initInjector and then installed as the base class's
     * presenter.
     */
    @Inject
    SubstitutePresenter substitutePresenter;
    /**
     * Form requested through the intent; once set it is kept across initState calls, and
     * showReservableForm reads it again for its person count and duration.
     */
    NewReservableFormEntity newReservableFormEntity;

    // Number of whole hours (at most 24) left between now and the reservation start
    private int getMaxAcceptanceHour()
    {
        Calendar reservationCalendar = Calendar.getInstance();
        reservationCalendar.setTime(reservableForm.getStartTime());
        int hour = 0;
        Date now = new Date();

        // Steps back one hour at a time from the start. Example: start 10:00 and now 07:30 give
        // 09:00 (hour becomes 1), then 08:00 (hour 2), then 07:00, which is before now, so 2 is
        // returned. A start already in the past skips the loop and returns 0, and a start more
        // than a day away stops at 24.
        while(hour < 24 && !now.after(reservationCalendar.getTime()))
        {
            reservationCalendar.add(Calendar.HOUR_OF_DAY, -1);
            if(now.after(reservationCalendar.getTime()))
            {
                return hour;
            }

            hour++;
        }

        return hour;
    }

    protected void initActions()
    {
        // Each click passes the current form to the presenter, and the cast requires
        // reservableForm to be a ReservationDetailEntity at that moment.
        RxView.clicks(binding.submit).subscribe(v -> presenter.handleSubmitClick((ReservationDetailEntity)reservableForm));

        // checkedChanges emits the current state on subscription, so skip(1) reacts only to later
        // changes. A checked box uses the reservation_submit_button label and shows the text; an
        // unchecked one uses reservation_just_send_notification and hides it.
        RxCompoundButton.checkedChanges(binding.createAndSendNotification).skip(1).subscribe(check -> {
            // Guards against a cleared binding, like the other view callbacks here.
            if(binding == null)
            {
                return;
            }

            if(check)
            {
                binding.submit.setText(getString(R.string.reservation_submit_button));
                binding.createAndSendNotificationText.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.submit.setText(getString(R.string.reservation_just_send_notification));
                binding.createAndSendNotificationText.setVisibility(View.GONE);
            }
        });

        onProgressStateChanged().subscribe(state -> {
            if(binding != null)
            {
                // Submit and the checkbox are enabled only while the progress state equals IDLE,
                // and they are disabled in every other state.
                boolean loading = state.equals(BaseActivity.States.IDLE);
                binding.submit.setEnabled(loading);
                binding.createAndSendNotification.setEnabled(loading);
            }
        });
    }

    @Override
    protected void initCapacity()
    {
        super.initCapacity();

        // Paints the capacity value with the negative colour whenever both counts are present; the
        // values themselves are not compared.
        if(reservableForm.getPersonCount() != null && reservableForm.getFreeCapacity() != null && reservationDetailBinding != null)
        {
            reservationDetailBinding.reservationValueCapacity.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextNegative));
        }
    }

    @Override
    public void initInjector()
    {
        // Injection must come first, because substitutePresenter is null until inject runs.
        activityComponent.inject(this);
        presenter = substitutePresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedViewState)
    {
        super.initState(savedViewState);
        // Reads the intent only when no form is set yet. The substitute flag is set on the
        // unwrapped form before load passes it on, and a missing extra leaves the field null.
        if(newReservableFormEntity == null)
        {
            newReservableFormEntity = Parcels.unwrap(getIntent().getParcelableExtra("newReservableForm"));
            if(newReservableFormEntity != null)
            {
                newReservableFormEntity.substitute = true;
            }
        }
    }

    @Override
    public void initViews()
    {
        super.initViews();

        initActions();
        setTitle(R.string.reservation_substitute_title);

        reservationOptionBinding.discountCodeInput.setVisibility(View.GONE);
        reservationOptionBinding.discountCodeButton.setVisibility(View.GONE);
    }

    @Override
    public boolean isCreateAndSendNotificationChecked()
    {
        // Returns false when the binding has been released, so callers see an unchecked box.
        if(binding != null)
        {
            return binding.createAndSendNotification.isChecked();
        }

        return false;
    }

    @Override
    protected void load()
    {
        super.load();
        // The form may be null here when the intent carried no newReservableForm extra.
        presenter.loadReservableForm(newReservableFormEntity);
    }

    @Override
    public void showAutomaticAcceptanceDialog()
    {
        // The dialog's hour limit comes from getMaxAcceptanceHour. The minutes subscription is
        // attached before show, so every value the dialog emits is passed with the current form to
        // the presenter.
        AutomaticAcceptanceFragment automaticAcceptanceFragment = AutomaticAcceptanceFragmentBuilder.newAutomaticAcceptanceFragment(getMaxAcceptanceHour(), 0);
        automaticAcceptanceFragment.getMinutes()
                .subscribe(minutes -> presenter.handleAutomaticAcceptance((ReservationDetailEntity)reservableForm, minutes));
        automaticAcceptanceFragment.show(getFragmentManager(), null);
    }

    @Override
    public void showReservableForm(ReservableForm entity)
    {
        // A zero person count or duration counts as unset and leaves the option controls at their
        // current value. Both are written before super.showReservableForm runs.
        int personCount = newReservableFormEntity.personCount;
        if(personCount != 0 && reservationOptionBinding != null)
        {
            reservationOptionBinding.reservationPersonCount.setValue(personCount);
        }

        int minutesOfReservation = newReservableFormEntity.minutesOfReservation;
        if(minutesOfReservation != 0 && reservationOptionBinding != null)
        {
            reservationOptionBinding.reservationDuration.setValue(minutesOfReservation);
        }

        super.showReservableForm(entity);

        // All three controls start hidden, so they stay hidden when the screen cannot be reserved.
        if(binding != null)
        {
            binding.createAndSendNotification.setVisibility(View.GONE);
            binding.createAndSendNotificationText.setVisibility(View.GONE);
            binding.submit.setVisibility(View.GONE);
        }

        boolean shouldSendNotification = presenter.shouldSendNotification();
        boolean shouldCreateAndSendNotification = presenter.shouldCreateAndSendNotification();

        // When neither flag is set, only a message is shown and the method returns, skipping the
        // more-sports warning and the redirect below.
        if(!shouldCreateAndSendNotification && !shouldSendNotification)
        {
            showShortMessage(R.string.reservation_not_reservable);
            return;
        }
        else
        {
            if(binding != null)
            {
                binding.submit.setVisibility(View.VISIBLE);
                // With create-and-send allowed, the box is checked, which fires the listener from
                // initActions if it was unchecked and sets the submit label. The box itself is
                // shown only when plain sending is allowed too. With only sending allowed, submit
                // appears without the box.
                if(shouldCreateAndSendNotification)
                {
                    binding.createAndSendNotification.setChecked(true);
                    binding.createAndSendNotification.setVisibility(shouldSendNotification ? View.VISIBLE : View.GONE);
                    binding.createAndSendNotificationText.setVisibility(View.VISIBLE);
                }

            }
        }

        if(entity instanceof ReservationDetailEntity)
        {
            ReservationDetailEntity reservationDetailEntity = (ReservationDetailEntity)entity;
            boolean moreSportAvailable = reservationDetailEntity.reservation.moreSports;
            if(reservationDetailBinding != null)
            {
                reservationDetailBinding.warningMoreSports.setVisibility(moreSportAvailable ? View.VISIBLE : View.GONE);
            }

            // A reservation that is not a substitute is reopened as a regular new reservation. Its
            // object, start time, sport, tab, end time, price, person count and minutes are
            // copied, navigateBack leaves this screen and the new-reservation screen opens.
            // previousSubstitute is always false in this branch.
            if(!reservationDetailEntity.reservation.substitute)
            {
                ReservationDetailEntity previousReservation = (ReservationDetailEntity)entity;

                String previousObject = entity.getObject().id;
                String previousDate = ApiFormatter.dateTime(entity.getStartTime());
                String previousSport = entity.getSport().id;
                Integer previousTabIndex = entity.getTabIndex();
                Date previousEndTime = entity.getEndTime();
                boolean previousSubstitute = previousReservation.reservation.substitute;
                SportPriceEntity previousSportPrice = entity.getSportPrice();
                int previousPersonCount = previousReservation.reservation.personCount;
                int minutesOfReservation2 = entity.getMinutes();

                navigator.navigateBack();
                navigator.navigateToNewReservation(ReservationFactory
                                                       .createNewReservableFormEntity(previousObject, previousDate, previousSport, previousTabIndex, previousEndTime, previousSubstitute, previousSportPrice, previousPersonCount, minutesOfReservation2));
            }
        }
    }

    @Override
    public void showSubstitute()
    {
        // Returns to the home screen and finishes this activity so it is removed from the back
        // stack.
        navigator.navigateToHome();
        finish();
    }

    @Override
    protected ActivitySubstituteBinding getViewBinding()
    {
        return ActivitySubstituteBinding.inflate(getLayoutInflater());
    }

}
