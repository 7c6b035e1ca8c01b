/*
 * Moves one notification entity into a NotificationDetailFragment through its arguments: the
 * constructor stores it in the bundle, build() attaches that bundle to a new fragment, and
 * injectArguments copies it back into the fragment's notificationEntity field.
 */
package com.brariro.android.ui.fragment;

import android.os.Bundle;

import com.brariro.android.entity.notifications.NotificationEntity;

import org.parceler.Parcels;

/**
 * Fragment arguments builder for NotificationDetailFragment; the only argument, notificationEntity,
 * is required. It is a Parceler entity, so it travels wrapped by Parcels.
 */
@SuppressWarnings("ALL")
public final class NotificationDetailFragmentBuilder
{
    private final Bundle mArguments = new Bundle();

    public NotificationDetailFragmentBuilder(NotificationEntity notificationEntity)
    {

        mArguments.putParcelable("notificationEntity", Parcels.wrap(notificationEntity));
    }

    public static final void injectArguments(NotificationDetailFragment fragment)
    {
        Bundle args = fragment.getArguments();
        // A fragment created without build() has no arguments, so this fails at once instead of
        // leaving the field unset.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("notificationEntity")) {
            throw new IllegalStateException("required argument notificationEntity is not set");
        }
        // The key must match the one the constructor writes.
        fragment.notificationEntity = Parcels.unwrap(args.getParcelable("notificationEntity"));

    }

    public NotificationDetailFragment build()
    {

        NotificationDetailFragment fragment = new NotificationDetailFragment();
        // Every build() call attaches this same bundle object.
        fragment.setArguments(mArguments);

        return fragment;
    }
}
