/*
 * Shows a date picker that starts on the date held in calendar and emits that calendar when the
 * user confirms a date. If a positive minDate is given, dates before it are blocked; otherwise
 * future dates are blocked. The same Calendar object is updated and emitted on every selection,
 * and its time-of-day fields are left unchanged.
 */
package com.brariro.android.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brariro.android.trinityclub.R;
import com.brariro.android.view.DatePickerView;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.subjects.PublishSubject;

@FragmentWithArgs
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, DatePickerView {

    /**
     * This must be non-null before onCreateDialog runs, because its year, month and day seed the
     * dialog.
     */
    Calendar calendar;
    /**
     * null or 0 means no lower bound, which switches the dialog to capping at today.
     */
    Long minDate;
    private PublishSubject<Calendar> dateSetSubject = PublishSubject.create();

    @Override
    public Observable<Calendar> getDate() {
        return dateSetSubject.asObservable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), R.style.PickerDialog), this, year, month, day);

        // Only one limit is ever applied. Example: minDate = 0 means the maximum is set to the
        // current time and there is no minimum.
        if(minDate != null && minDate > 0L) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        } else {
            // The maximum is taken from the clock when the dialog is created.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker reports a 0-based month, matching Calendar.MONTH, so the value is stored
        // unchanged.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Subscribers receive the fragment's own Calendar, not a copy. A later selection changes
        // the object they already hold.
        dateSetSubject.onNext(calendar);
    }
}
