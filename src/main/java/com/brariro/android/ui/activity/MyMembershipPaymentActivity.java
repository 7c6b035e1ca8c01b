/*
 * Shows the payments of one membership. The MyMembershipPaymentEntity is unwrapped once from the
 * EXTRA_MEMBERSHIP extra in initState and used to title the action bar. initViews then hands it to
 * the fragment declared in the layout under R.id.membership_payment. No presenter is injected,
 * since initInjector is empty.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.brariro.android.databinding.ActivityMembershipPaymentBinding;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.presenter.base.BasePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.view.MyMembershipPaymentView;

import java.util.Date;

import org.parceler.Parcels;

public class MyMembershipPaymentActivity extends BaseActivity<BasePresenter, ActivityMembershipPaymentBinding> {

    public static String EXTRA_MEMBERSHIP = "membership";

    MyMembershipEntity myMembershipEntity;

    @Override
    public void initInjector() {

    }

    @Override
    protected void initState(Bundle savedState) {
        super.initState(savedState);
        // Unwrapped only while unset, so an existing value is not replaced.
        if (myMembershipEntity == null) {
            myMembershipEntity = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_MEMBERSHIP));
        }
    }

    @Override
    protected void initActionBar()
    {
        super.initActionBar();
        if (actionBar != null)
        {
            // A membership whose validTo is already past gets a history suffix; for example, title
            // "Gold" with validTo yesterday becomes "Gold - " followed by the membership_history
            // string.
            actionBar.setTitle(myMembershipEntity.title + (myMembershipEntity.validTo.before(new Date()) ? String.format(" - %s", getString(R.string.membership_history)) : ""));
        }
    }

    /**
     * The fragment with id membership_payment must be in the layout and implement
     * MyMembershipPaymentView, or the cast fails.
     */
    @Override
    public void initViews() {
        ((MyMembershipPaymentView) getSupportFragmentManager().findFragmentById(R.id.membership_payment)).setMembership(myMembershipEntity);
        setTitle(R.string.membership_payment_label);
    }

    @Override
    protected ActivityMembershipPaymentBinding getViewBinding() {
        return ActivityMembershipPaymentBinding.inflate(getLayoutInflater());
    }
}
