/*
 * Passes a message string to a SeasonTicketStructureFragment: the constructor or the static
 * shortcut puts it into the bundle, build() attaches the bundle to a new fragment, and
 * injectArguments copies it into the fragment's message field.
 */
package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for SeasonTicketStructureFragment; the only argument, message, is
 * required.
 */
@SuppressWarnings("ALL")
public final class SeasonTicketStructureFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    public SeasonTicketStructureFragmentBuilder(String message)
    {

        // A plain string needs no Parcels wrapping; a null message is still stored under the key,
        // so the check in injectArguments passes and the field becomes null.
        mArguments.putString("message", message);
    }

    public static SeasonTicketStructureFragment newSeasonTicketStructureFragment(String message)
    {
        return new SeasonTicketStructureFragmentBuilder(message).build();
    }

    public static final void injectArguments(SeasonTicketStructureFragment fragment)
    {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("message")) {
            throw new IllegalStateException("required argument message is not set");
        }
        fragment.message = args.getString("message");

    }

    public SeasonTicketStructureFragment build()
    {

        SeasonTicketStructureFragment fragment = new SeasonTicketStructureFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
