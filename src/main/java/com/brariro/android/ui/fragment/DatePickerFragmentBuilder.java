/*
 * Carries a starting Calendar and a minimum date to a DatePickerFragment through its arguments
 * Bundle. The constructor stores them, build attaches the Bundle to a new fragment, and
 * injectArguments copies them back into the fragment's fields, failing if either is absent.
 */
package com.brariro.android.ui.fragment;

import android.os.Bundle;

import java.util.Calendar;

/**
 * Fragment arguments builder for DatePickerFragment; the starting calendar and the minDate bound
 * are required. The calendar is kept in the Bundle as a Serializable.
 */
@SuppressWarnings("ALL")
public final class DatePickerFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    /**
     * minDate is a boxed Long that putLong unboxes, so passing null throws a NullPointerException
     * here.
     */
    public DatePickerFragmentBuilder(Calendar calendar, Long minDate)
    {

        mArguments.putSerializable("calendar", calendar);

        mArguments.putLong("minDate", minDate);
    }

    public static final void injectArguments(DatePickerFragment fragment)
    {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("minDate")) {
            throw new IllegalStateException("required argument minDate is not set");
        }
        fragment.minDate = args.getLong("minDate");

        if (!args.containsKey("calendar")) {
            throw new IllegalStateException("required argument calendar is not set");
        }
        // The cast holds because the constructor stored a Calendar under this key.
        fragment.calendar = (Calendar) args.getSerializable("calendar");

    }

    public DatePickerFragment build()
    {

        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
