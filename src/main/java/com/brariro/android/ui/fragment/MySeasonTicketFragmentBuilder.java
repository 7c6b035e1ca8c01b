package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for MySeasonTicketFragment, which takes no arguments; the bundle it
 * sets stays empty.
 */
@SuppressWarnings("ALL")
public final class MySeasonTicketFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    public MySeasonTicketFragmentBuilder()
    {
    }

    /**
     * MySeasonTicketFragment takes no arguments, so there is nothing to read back.
     */
    public static final void injectArguments(MySeasonTicketFragment fragment)
    {
    }

    /**
     * Every fragment built by one builder shares its single bundle.
     */
    public MySeasonTicketFragment build()
    {

        MySeasonTicketFragment fragment = new MySeasonTicketFragment();
        // An empty bundle is set rather than none, so getArguments() is not null.
        fragment.setArguments(mArguments);

        return fragment;
    }
}
