/*
 * Shows the details of an existing substitute and lets the user cancel it. initState unwraps the
 * substitute from the intent's substitute extra, load asks the presenter for its details, and a
 * cancel click sends the same entity back to the presenter. cancelSubstitute closes the screen,
 * and the cancel button is enabled only while the progress state is IDLE.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;

import com.brariro.android.databinding.ActivitySubstituteDetailBinding;
import com.brariro.android.entity.substitute.SubstituteDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.presenter.SubstituteDetailPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.ui.activity.base.BaseSubstituteActivity;
import com.brariro.android.view.SubstituteDetailView;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SubstituteDetailActivity
    extends BaseSubstituteActivity<SubstituteDetailEntity, SubstituteDetailPresenter, ActivitySubstituteDetailBinding>
    implements SubstituteDetailView<SubstituteDetailEntity>
{

    @Inject
    SubstituteDetailPresenter substituteDetailPresenter;
    /**
     * Set once from the intent; later initState calls keep an existing value, and a missing extra
     * leaves it null for both load and the cancel click.
     */
    SubstituteEntity substituteEntity;

    @Override
    public void cancelSubstitute()
    {
        // Only closes this screen; no result is set for the caller.
        finish();
    }

    protected void initActions()
    {
        RxView.clicks(binding.cancel).subscribe(v -> presenter.handleCancelSubstituteClick(substituteEntity));

        onProgressStateChanged().subscribe(state -> {
            if(binding != null)
            {
                boolean loading = state.equals(BaseActivity.States.IDLE);
                binding.cancel.setEnabled(loading);
            }
        });
    }

    @Override
    public void initInjector()
    {
        activityComponent.inject(this);
        // Inject before assigning, as the field is filled only by inject.
        presenter = substituteDetailPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedViewState)
    {
        super.initState(savedViewState);

        if(substituteEntity == null)
        {
            substituteEntity = Parcels.unwrap(this.getIntent().getParcelableExtra("substitute"));
        }
    }

    @Override
    public void initViews()
    {
        super.initViews();
        initActions();
        setTitle(R.string.reservation_substitute_title);
    }

    @Override
    protected void load()
    {
        super.load();
        presenter.loadSubstituteDetail(substituteEntity);
    }

    @Override
    protected ActivitySubstituteDetailBinding getViewBinding()
    {
        return ActivitySubstituteDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showReservableForm(SubstituteDetailEntity entity)
    {
        super.showReservableForm(entity);
    }

}
