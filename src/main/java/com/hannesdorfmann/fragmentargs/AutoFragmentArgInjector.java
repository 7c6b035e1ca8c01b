/*
 * Maps a fragment instance to the builder that fills its argument fields, by comparing class names
 * in a fixed chain of eleven checks. Each check pairs one fragment class with its builder. The
 * first check whose name equals the target's casts the target, calls that builder's static
 * injectArguments and returns, so at most one builder runs per call. The class holds no state, so
 * calls may come in any order and for any number of fragments.
 */
package com.hannesdorfmann.fragmentargs;

import com.brariro.android.ui.fragment.AutomaticAcceptanceFragment;
import com.brariro.android.ui.fragment.AutomaticAcceptanceFragmentBuilder;
import com.brariro.android.ui.fragment.DatePickerFragment;
import com.brariro.android.ui.fragment.DatePickerFragmentBuilder;
import com.brariro.android.ui.fragment.DayTermsFragment;
import com.brariro.android.ui.fragment.DayTermsFragmentBuilder;
import com.brariro.android.ui.fragment.MyDepositFragment;
import com.brariro.android.ui.fragment.MyDepositFragmentBuilder;
import com.brariro.android.ui.fragment.MyMembershipFragment;
import com.brariro.android.ui.fragment.MyMembershipFragmentBuilder;
import com.brariro.android.ui.fragment.MyNotificationsFragment;
import com.brariro.android.ui.fragment.MyNotificationsFragmentBuilder;
import com.brariro.android.ui.fragment.MySeasonTicketFragment;
import com.brariro.android.ui.fragment.MySeasonTicketFragmentBuilder;
import com.brariro.android.ui.fragment.MyVoucherFragment;
import com.brariro.android.ui.fragment.MyVoucherFragmentBuilder;
import com.brariro.android.ui.fragment.NotificationDetailFragment;
import com.brariro.android.ui.fragment.NotificationDetailFragmentBuilder;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragment;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragmentBuilder;
import com.brariro.android.ui.fragment.SeasonTicketStructureFragment;
import com.brariro.android.ui.fragment.SeasonTicketStructureFragmentBuilder;

/**
 * The dispatcher that FragmentArgs.inject loads by this name: it hands each fragment that has a
 * FragmentArgs builder to that builder's injectArguments. Fragments of any other class are left
 * untouched.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {

        // A null target throws a NullPointerException here, so callers must pass an actual
        // fragment.
        Class<?> targetClass = target.getClass();
        // Matching is on the exact runtime class: a subclass of a listed fragment has its own name
        // and gets no injection, and an anonymous class has a null canonical name, which no check
        // equals.
        String targetName = targetClass.getCanonicalName();

        // getName gives the binary name, which equals the canonical name for these top-level
        // classes, e.g. both are com.brariro.android.ui.fragment.AutomaticAcceptanceFragment.
        if (AutomaticAcceptanceFragment.class.getName().equals(targetName)) {
            AutomaticAcceptanceFragmentBuilder.injectArguments((AutomaticAcceptanceFragment) target);
            // Returning skips the remaining checks once the one matching builder has run.
            return;
        }

        if (DatePickerFragment.class.getName().equals(targetName)) {
            DatePickerFragmentBuilder.injectArguments((DatePickerFragment) target);
            return;
        }

        if (DayTermsFragment.class.getName().equals(targetName)) {
            DayTermsFragmentBuilder.injectArguments((DayTermsFragment) target);
            return;
        }

        if (MyDepositFragment.class.getName().equals(targetName)) {
            MyDepositFragmentBuilder.injectArguments((MyDepositFragment) target);
            return;
        }

        if (MyMembershipFragment.class.getName().equals(targetName)) {
            MyMembershipFragmentBuilder.injectArguments((MyMembershipFragment) target);
            return;
        }

        if (MyNotificationsFragment.class.getName().equals(targetName)) {
            MyNotificationsFragmentBuilder.injectArguments((MyNotificationsFragment) target);
            return;
        }

        if (MySeasonTicketFragment.class.getName().equals(targetName)) {
            MySeasonTicketFragmentBuilder.injectArguments((MySeasonTicketFragment) target);
            return;
        }

        if (MyVoucherFragment.class.getName().equals(targetName)) {
            MyVoucherFragmentBuilder.injectArguments((MyVoucherFragment) target);
            return;
        }

        if (NotificationDetailFragment.class.getName().equals(targetName)) {
            NotificationDetailFragmentBuilder.injectArguments((NotificationDetailFragment) target);
            return;
        }

        if (SeasonTicketDetailFragment.class.getName().equals(targetName)) {
            SeasonTicketDetailFragmentBuilder.injectArguments((SeasonTicketDetailFragment) target);
            return;
        }

        // A fragment class with arguments that has no check of this form in the chain never
        // reaches its builder from here, so its argument fields keep their defaults.
        if (SeasonTicketStructureFragment.class.getName().equals(targetName)) {
            SeasonTicketStructureFragmentBuilder.injectArguments((SeasonTicketStructureFragment) target);
            return;
        }
    }
}
