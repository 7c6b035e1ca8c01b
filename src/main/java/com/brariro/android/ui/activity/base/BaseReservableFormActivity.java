/*
 * Base screen that fills a reservation form's detail, option and total-price views from a form
 * object and reads the user's option inputs back for the presenter. initBinding attaches the three
 * section bindings to one root, initViews wires the sport spinner, and each later
 * showReservableForm call stores the form and runs the init methods that show or hide each section
 * group. Sport picks go to the presenter at once, and person-count and duration changes go after a
 * one-second debounce. onDestroy clears the bindings; after that the getters fall back to defaults
 * and showReservableForm does nothing.
 */
package com.brariro.android.ui.activity.base;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.databinding.ReservationDetailViewBinding;
import com.brariro.android.databinding.ReservationOptionViewBinding;
import com.brariro.android.databinding.ReservationTotalViewBinding;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.presenter.base.BaseReservableFormPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.SportsAdapter;
import com.brariro.android.ui.utils.listener.ObservableOnValueChangeListener;
import com.brariro.android.utils.ActivityUtils;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.utils.format.NumberPickerFormatter;
import com.brariro.android.utils.format.TimeFormatter;
import com.brariro.android.view.base.BaseReservableFormView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @see BaseActivity
 * @see BaseReservableFormView
 */
public abstract class BaseReservableFormActivity<RF extends ReservableForm, T extends BaseReservableFormPresenter, VB extends ViewBinding>
        extends BaseTaskManagerActivity<T, VB>
        implements BaseReservableFormView<RF> {

    /**
     * Form with reservation details. View is filled with this data.
     */
    protected RF reservableForm;

    /**
     * View binding with reservation detail data
     * @see ReservationDetailViewBinding
     */
    protected ReservationDetailViewBinding reservationDetailBinding;

    /**
     * View binding with reservation options - person count, duration, note
     * @see ReservationOptionViewBinding
     */
    protected ReservationOptionViewBinding reservationOptionBinding;

    /**
     * View binding with total price data
     * @see ReservationTotalViewBinding
     */
    protected ReservationTotalViewBinding reservationTotalBinding;

    /**
     * Adapter of the spinner with sport options
     * Injected by Dagger
     */
    SportsAdapter sportsAdapter;

    // tells whether the spinner selection has changed before,
    // so that the initial selection of the first item is skipped
    private boolean sportSpinnerChangedBefore = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        // reservableForm is dereferenced before the binding check, so a form must already have
        // been shown. The picker is read only when the count is editable, because
        // initPersonCounter sets it up only then. Otherwise, or once onDestroy has cleared the
        // binding, the count comes from the form.
        if (reservableForm.isPersonCountEditable() && reservationOptionBinding != null) {
            return reservationOptionBinding.reservationPersonCount.getValue();
        } else {
            return reservableForm.getPersonCount();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getDuration() {
        // The value is a picker position in length-increment steps, not minutes. With a 15-minute
        // increment, a picked 4 stands for 60 minutes. It is 0 once the binding is cleared.
        if (reservationOptionBinding != null) {
            return reservationOptionBinding.reservationDuration.getValue();
        } else {
            return 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNote() {
        // Gives an empty string rather than null once the bindings are cleared.
        if (reservationOptionBinding != null) {
            return reservationOptionBinding.reservationNote.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Getter of reservableForm
     * @return actual form
     */
    public RF getReservableForm() {
        return reservableForm;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the bindings makes calls that arrive after destruction hit the null guards in
        // the getters and showReservableForm instead of touching released views.
        reservationDetailBinding = null;
        reservationOptionBinding = null;
        reservationTotalBinding = null;
    }

    /**
     * Initialization of activity view
     */
    protected void initActivity() {
        // The same icon goes into both the large image and the sport icon. The activity name and
        // its group are shown even without an icon, and the group is hidden only when the form has
        // no activity.
        if (reservableForm.getActivity() != null) {
            if (reservableForm.getActivity().getIcon() != null) {
                reservationDetailBinding.reservationImage.setImageDrawable(ActivityUtils.getDrawable(this, reservableForm.getActivity().getIcon().id));
                reservationDetailBinding.reservationIconSport.setImageDrawable(ActivityUtils.getDrawable(this, reservableForm.getActivity().getIcon().id));
            }
            reservationDetailBinding.reservationActivity.setText(reservableForm.getActivity().name);
            reservationDetailBinding.reservationActivityGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationActivityGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of spinner with sports options
     */
    protected void initSportsSpinner() {
        reservationDetailBinding.reservationSpinnerSport.setAdapter(sportsAdapter);
        // Subscribed once, from initViews, on the injected adapter. initSportList later replaces
        // that adapter's items for each shown form.
        RxAdapterView.itemSelections(reservationDetailBinding.reservationSpinnerSport)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // the initial selection of the first item is skipped, see sportSpinnerChangedBefore
                    boolean calledFromTheInitialization = value == 0;

                    // INVALID_POSITION is always ignored, and position 0 passes only after some
                    // earlier pick got through. Once any other position has been chosen, later
                    // picks of 0 go through too. Example: 0 at setup is dropped, while picking 2
                    // and then 0 sends both to the presenter with the matching adapter item.
                    if (value != AdapterView.INVALID_POSITION && (!calledFromTheInitialization || sportSpinnerChangedBefore)) {
                        sportSpinnerChangedBefore = true;
                        ((BaseReservableFormPresenter) presenter).handleSportSelection(reservableForm, sportsAdapter.getItem(value));
                    }
                });
    }

    /**
     * Initialization of binding, with access to view parts
     * @see ViewBinding
     */
    @Override
    protected void initBinding() {
        super.initBinding();
        // All three section bindings are bound to the same root, so the activity layout has to
        // contain the detail, option and total views. showReservableForm skips its update until
        // all three are set here.
        reservationDetailBinding = ReservationDetailViewBinding.bind(binding.getRoot());
        reservationOptionBinding = ReservationOptionViewBinding.bind(binding.getRoot());
        reservationTotalBinding = ReservationTotalViewBinding.bind(binding.getRoot());
    }

    /**
     * Initialization of sport views
     */
    protected void initSport() {
        if (reservableForm.getSport() != null) {
            reservationDetailBinding.reservationValueSport.setText(reservableForm.getSport().name);
            reservationDetailBinding.reservationSportGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationSportGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of sport chooser views
     */
    protected void initSportList() {
        // The form's sport list is loaded into the adapter on every shown form. The selection is
        // then set to the index of the form's current sport in that list.
        if (reservableForm.isSportEditable()) {
            sportsAdapter.setItems(reservableForm.getSports());
            reservationDetailBinding.reservationSpinnerSport.setSelection(reservableForm.getSports().indexOf(reservableForm.getSport()));
            reservationDetailBinding.reservationSportListGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationSportListGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of object data views
     */
    protected void initObject() {
        if (reservableForm.getObject() != null) {
            reservationDetailBinding.reservationValueObject.setText(reservableForm.getObject().name);
            reservationDetailBinding.reservationObjectGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationObjectGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of instructor data views
     */
    protected void initInstructor() {
        if (reservableForm.getInstructor() != null) {
            // The row is shown only when both names are present. The photo request from the
            // presenter is loaded into the instructor image, and the name is shown as first name,
            // a space, then last name.
            if (reservableForm.getInstructor().firstName != null && reservableForm.getInstructor().lastName != null) {
                ((BaseReservableFormPresenter) presenter).getInstructorPhoto(getApplicationContext(), reservableForm.getInstructor().id)
                        .into(reservationDetailBinding.reservationImageInstructor);

                reservationDetailBinding.reservationValueInstructor.setText(String.format("%s %s", reservableForm.getInstructor().firstName, reservableForm.getInstructor().lastName));
                reservationDetailBinding.reservationInstructorGroup.setVisibility(View.VISIBLE);
            } else {
                reservationDetailBinding.reservationInstructorGroup.setVisibility(View.GONE);
            }
        } else {
            reservationDetailBinding.reservationInstructorGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of term data views
     */
    protected void initTerm() {
        if (reservableForm.getStartTime() != null && reservableForm.getEndTime() != null) {
            // The device's 12/24-hour setting is read on each call and applied to both times. The
            // text reads as date, start time, " - ", end time.
            boolean systemMode = DateFormat.is24HourFormat(this);
            reservationDetailBinding.reservationValueTerm.setText(String.format("%s %s - %s",
                    DateFormatter.format(reservableForm.getStartTime()),
                    TimeFormatter.format(reservableForm.getStartTime(), systemMode),
                    TimeFormatter.format(reservableForm.getEndTime(), systemMode)));
            reservationDetailBinding.reservationTermGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationTermGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of price data views
     */
    protected void initPrice() {
        if (reservableForm.getSportPrice() != null) {
            StringBuilder humanPrice = new StringBuilder();

            // The label is built from the unit price. It gets "/" and the person label when
            // charged per person, then "/", the minutes, a space and the minimal label when
            // charged per length. Example: per person and per 30 minutes gives price/person
            // label/30 minimal label.
            humanPrice.append(CurrencyFormatter.format(reservableForm.getSportPrice().unitPrice, reservableForm.getSportPrice().currencyCode));

            if (reservableForm.getSportPrice().chargedForPersonCount) {
                humanPrice.append("/").append(getString(R.string.reservation_person_label));
            }

            if (reservableForm.getSportPrice().chargedForLengthMinutes != null) {
                humanPrice.append("/").append(reservableForm.getSportPrice().chargedForLengthMinutes).append(" ").append(getString(R.string.reservation_minimal_label));
            }

            reservationDetailBinding.reservationValuePrice.setText(humanPrice.toString());
            reservationDetailBinding.reservationPriceGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationPriceGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of capacity data views
     */
    protected void initCapacity() {
        // Shown only when both values exist and free capacity is not 1. The text is person count
        // over free capacity, for example "2/5".
        if (reservableForm.getPersonCount() != null && reservableForm.getFreeCapacity() != null && reservableForm.getFreeCapacity() != 1) {
            reservationDetailBinding.reservationValueCapacity.setText(String.format(Locale.getDefault(), "%d/%d", reservableForm.getPersonCount(), reservableForm.getFreeCapacity()));
            // For 2/5, 5 - 2 = 3 > 0 gives the positive color. For 5/5 the difference is 0, which
            // gives the negative color, as does any count above capacity.
            if (reservableForm.getFreeCapacity() - reservableForm.getPersonCount() > 0) {
                reservationDetailBinding.reservationValueCapacity.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextPositive));
            } else {
                reservationDetailBinding.reservationValueCapacity.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextNegative));
            }
            reservationDetailBinding.reservationCapacityGroup.setVisibility(View.VISIBLE);
        } else {
            reservationDetailBinding.reservationCapacityGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Management of person count input view (initialization, get values, etc.)
     */
    protected void initPersonCounter() {
        // When the count is not editable, the picker is left unset and hidden, and getCount reads
        // the form instead.
        if (reservableForm.isPersonCountEditable()) {
            reservationOptionBinding.reservationPersonCountGroup.setVisibility(View.VISIBLE);
            // The picker's upper bound is the free capacity, so the count cannot go above it; it is
            // set first, so the count is not clamped to a previous form's bound.
            reservationOptionBinding.reservationPersonCount.setMaxValue(reservableForm.getFreeCapacity());
            reservationOptionBinding.reservationPersonCount.setValue(reservableForm.getPersonCount());

            ObservableOnValueChangeListener listener = new ObservableOnValueChangeListener();

            // The emitted value is ignored and the presenter receives only the form, one second
            // after changes stop on the main thread. Three quick taps therefore produce one call.
            listener.getValueChangeObservable()
                    .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(value -> ((BaseReservableFormPresenter) presenter).handlePersonCountChange(reservableForm));

            reservationOptionBinding.reservationPersonCount.setOnValueChangedListener(listener);
        } else {
            reservationOptionBinding.reservationPersonCountGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Management of duration input view (initialization, get values, etc.)
     */
    protected void initDurationCounter() {
        if (reservableForm.isLengthEditable()) {
            reservationOptionBinding.reservationDurationGroup.setVisibility(View.VISIBLE);

            reservationOptionBinding.reservationDuration.setFormatter(NumberPickerFormatter.getDurationPickerFormatter(reservableForm));

            // The bounds are in increment steps, using integer division. Example: min 30, max 120,
            // current 60 and increment 15 give min 2, max 8 and value 4. A min of 10 gives 0,
            // which is raised to 1.
            int minValue = reservableForm.getMinLengthMinutes() / reservableForm.getLengthIncrementMinutes();
            if (minValue != 0) {
                reservationOptionBinding.reservationDuration.setMinValue(minValue);
            } else {
                reservationOptionBinding.reservationDuration.setMinValue(1);
            }
            reservationOptionBinding.reservationDuration.setMaxValue(reservableForm.getMaxLengthMinutes() / reservableForm.getLengthIncrementMinutes());
            reservationOptionBinding.reservationDuration.setValue(reservableForm.getMinutes() / reservableForm.getLengthIncrementMinutes());

            ObservableOnValueChangeListener listener = new ObservableOnValueChangeListener();

            // This is debounced like the person count. The presenter gets the form one second
            // after the last duration change.
            listener.getValueChangeObservable()
                    .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(value -> ((BaseReservableFormPresenter) presenter).handleDurationCountChange(reservableForm));

            reservationOptionBinding.reservationDuration.setOnValueChangedListener(listener);
        } else {
            reservationOptionBinding.reservationDurationGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of option views
     */
    protected void initOptions() {
        // The more-sports warning is hidden every time a form is shown.
        reservationDetailBinding.warningMoreSports.setVisibility(View.GONE);

        initPersonCounter();
        initDurationCounter();

        // The whole option section is hidden only when neither picker is editable. The note below
        // is filled either way.
        if (!reservableForm.isPersonCountEditable() && !reservableForm.isLengthEditable()) {
            reservationOptionBinding.reservationOptionGroup.setVisibility(View.GONE);
        } else {
            reservationOptionBinding.reservationOptionGroup.setVisibility(View.VISIBLE);
        }

        reservationOptionBinding.reservationNote.setText(reservableForm.getNote());
    }

    /**
     * Initialization of total price views
     */
    protected void initTotalPrice() {
        if (reservableForm.getSportPrice() != null) {
            // Shows the sport price's total price field, whereas initPrice shows the unit price
            // with its charging basis.
            reservationTotalBinding.reservationTotalPrice.setText(CurrencyFormatter.format(reservableForm.getSportPrice().price, reservableForm.getSportPrice().currencyCode));
            reservationTotalBinding.reservationTotalPriceGroup.setVisibility(View.VISIBLE);
        } else {
            reservationTotalBinding.reservationTotalPriceGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Initialization of views elements
     */
    @Override
    public void initViews() {
        // Only the spinner is wired here; every form-dependent view waits for showReservableForm.
        initSportsSpinner();
    }

    /**
     * Showing form with reservation details - when bindings are not null, all reservation details are loaded
     * @param reservableForm form with reservation details, used to fill views data
     */
    @Override
    public void showReservableForm(RF reservableForm) {
        // The whole call is ignored while any binding is null, for example before initBinding or
        // after onDestroy, and the previous form stays. The form is stored before the init calls
        // because each of them reads the field.
        if (reservationDetailBinding != null && reservationOptionBinding != null && reservationTotalBinding != null) {
            this.reservableForm = reservableForm;

            initActivity();
            initSport();
            initSportList();
            initObject();
            initInstructor();
            initTerm();
            initCapacity();
            initPrice();
            initOptions();
            initTotalPrice();
        }
    }
}
