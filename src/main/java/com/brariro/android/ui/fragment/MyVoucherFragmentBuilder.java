package com.brariro.android.ui.fragment;

import android.os.Bundle;

/**
 * Fragment arguments builder for MyVoucherFragment, which takes no arguments; the bundle it sets
 * stays empty.
 */
@SuppressWarnings("ALL")
public final class MyVoucherFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    public MyVoucherFragmentBuilder()
    {
    }

    /**
     * MyVoucherFragment takes no arguments, so there is nothing to read back.
     */
    public static final void injectArguments(MyVoucherFragment fragment)
    {
    }

    /**
     * Fragments built by one builder share its single bundle.
     */
    public MyVoucherFragment build()
    {

        MyVoucherFragment fragment = new MyVoucherFragment();
        // An empty bundle is set rather than none, so getArguments() is not null.
        fragment.setArguments(mArguments);

        return fragment;
    }
}
