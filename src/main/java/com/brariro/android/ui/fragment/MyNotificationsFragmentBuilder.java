package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for MyNotificationsFragment, which takes no arguments; the bundle it
 * sets stays empty.
 */
@SuppressWarnings("ALL")
public final class MyNotificationsFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    public MyNotificationsFragmentBuilder()
    {
    }

    /**
     * MyNotificationsFragment takes no arguments, so there is nothing to read back.
     */
    public static final void injectArguments(MyNotificationsFragment fragment)
    {
    }

    /**
     * Each build() makes a new fragment, but all of them share this builder's one bundle.
     */
    public MyNotificationsFragment build()
    {

        MyNotificationsFragment fragment = new MyNotificationsFragment();
        // An empty bundle is set rather than none, so getArguments() is not null.
        fragment.setArguments(mArguments);

        return fragment;
    }
}
