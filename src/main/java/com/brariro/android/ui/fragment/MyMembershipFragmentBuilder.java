package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for MyMembershipFragment, which takes no arguments; the bundle it sets
 * stays empty.
 */
@SuppressWarnings("ALL")
public final class MyMembershipFragmentBuilder
{
    /**
     * Stays empty but is still set in build, so getArguments on the fragment returns this Bundle
     * rather than null.
     */
    private final Bundle mArguments = new Bundle();

    public MyMembershipFragmentBuilder()
    {
    }

    /**
     * MyMembershipFragment takes no arguments, so there is nothing to read back.
     */
    public static final void injectArguments(MyMembershipFragment fragment)
    {
    }

    public MyMembershipFragment build()
    {

        MyMembershipFragment fragment = new MyMembershipFragment();
        fragment.setArguments(mArguments);

        return fragment;
    }
}
