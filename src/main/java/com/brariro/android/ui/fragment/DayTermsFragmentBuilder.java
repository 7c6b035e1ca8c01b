/*
 * Builds DayTermsFragment instances with their entityIndex in the arguments bundle, and reads it
 * back into the fragment's field. Reading it back fails with IllegalStateException when the bundle
 * is missing or lacks the key.
 */
package com.brariro.android.ui.fragment;

import android.os.BaseBundle;
import android.os.Bundle;

@SuppressWarnings("ALL")
public final class DayTermsFragmentBuilder
{
    /**
     * This single Bundle is filled in the constructor and set as the arguments of the fragment
     * that build() returns.
     */
    private final Bundle mArguments = new Bundle();

    public DayTermsFragmentBuilder(int entityIndex)
    {

        mArguments.putInt("entityIndex", entityIndex);
    }

    public static final void injectArguments(DayTermsFragment fragment)
    {
        BaseBundle args = fragment.getArguments();
        // A fragment created without this builder has no arguments, so injection stops here rather
        // than silently using 0.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("entityIndex")) {
            throw new IllegalStateException("required argument entityIndex is not set");
        }
        // The key must match the one written in the constructor.
        fragment.entityIndex = args.getInt("entityIndex");

    }

    public DayTermsFragment build()
    {

        DayTermsFragment fragment = new DayTermsFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
