package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for MyDepositFragment, which takes no arguments; the bundle it sets
 * stays empty.
 */
@SuppressWarnings("ALL")
public final class MyDepositFragmentBuilder
{
    /**
     * Stays empty but is still set in build, so getArguments on the fragment returns this Bundle
     * rather than null.
     */
    private final Bundle mArguments = new Bundle();

    public MyDepositFragmentBuilder()
    {
    }

    /**
     * MyDepositFragment takes no arguments, so there is nothing to read back.
     */
    public static final void injectArguments(MyDepositFragment fragment)
    {
    }

    public MyDepositFragment build()
    {

        MyDepositFragment fragment = new MyDepositFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
