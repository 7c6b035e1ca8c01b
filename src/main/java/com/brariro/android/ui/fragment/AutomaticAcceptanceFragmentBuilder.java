/*
 * Carries the two picker bounds of an AutomaticAcceptanceFragment through its arguments Bundle.
 * The constructor stores them, build attaches the Bundle to a new fragment, and injectArguments,
 * called on that fragment, copies them back into its fields. The keys written here and read there
 * must match.
 */
package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for AutomaticAcceptanceFragment; both picker bounds, maxValue and
 * minValue, are required.
 */
@SuppressWarnings("ALL")
public final class AutomaticAcceptanceFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    /**
     * The maximum comes first, so new AutomaticAcceptanceFragmentBuilder(10, 1) stores maxValue 10
     * and minValue 1.
     */
    public AutomaticAcceptanceFragmentBuilder(int maxValue, int minValue)
    {

        mArguments.putInt("maxValue", maxValue);

        mArguments.putInt("minValue", minValue);
    }

    public static AutomaticAcceptanceFragment newAutomaticAcceptanceFragment(int maxValue, int minValue)
    {
        return new AutomaticAcceptanceFragmentBuilder(maxValue, minValue).build();
    }

    public static final void injectArguments(AutomaticAcceptanceFragment fragment)
    {
        Bundle args = fragment.getArguments();
        // A fragment created directly rather than through build has no arguments, so it fails here
        // instead of running with its bounds unset.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("minValue")) {
            throw new IllegalStateException("required argument minValue is not set");
        }
        fragment.minValue = args.getInt("minValue");

        if (!args.containsKey("maxValue")) {
            throw new IllegalStateException("required argument maxValue is not set");
        }
        fragment.maxValue = args.getInt("maxValue");

    }

    public AutomaticAcceptanceFragment build()
    {

        AutomaticAcceptanceFragment fragment = new AutomaticAcceptanceFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
