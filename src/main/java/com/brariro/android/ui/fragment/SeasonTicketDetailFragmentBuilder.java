/*
 * Carries one season ticket detail entity to a SeasonTicketDetailFragment: the constructor wraps
 * it into the bundle, build() gives that bundle to a new fragment, and injectArguments unwraps it
 * into the fragment's seasonTicketDetailEntity field.
 */
package com.brariro.android.ui.fragment;

import android.os.Bundle;

import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;

import org.parceler.Parcels;

/**
 * Fragment arguments builder for SeasonTicketDetailFragment; the only argument,
 * seasonTicketDetailEntity, is required. It is a Parceler entity, so it travels wrapped by Parcels.
 */
@SuppressWarnings("ALL")
public final class SeasonTicketDetailFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    public SeasonTicketDetailFragmentBuilder(SeasonTicketDetailEntity seasonTicketDetailEntity)
    {

        mArguments.putParcelable("seasonTicketDetailEntity", Parcels.wrap(seasonTicketDetailEntity));
    }

    public static final void injectArguments(SeasonTicketDetailFragment fragment)
    {
        Bundle args = fragment.getArguments();
        // Arguments are null when the fragment was made directly rather than through build(), so
        // reading fails with a message naming the builder.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("seasonTicketDetailEntity")) {
            throw new IllegalStateException("required argument seasonTicketDetailEntity is not set");
        }
        // Reads the same key the constructor wrote; Parcels.unwrap turns the wrapper back into the
        // entity.
        fragment.seasonTicketDetailEntity = Parcels.unwrap(args.getParcelable("seasonTicketDetailEntity"));

    }

    public SeasonTicketDetailFragment build()
    {

        SeasonTicketDetailFragment fragment = new SeasonTicketDetailFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
