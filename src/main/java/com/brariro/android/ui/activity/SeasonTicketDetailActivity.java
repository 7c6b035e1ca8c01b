/*
 * Shows one season ticket's details by hosting a SeasonTicketDetailFragment. initState unwraps the
 * SeasonTicketDetailEntity with Parceler from the intent extra "seasonTicketDetail", and initViews
 * builds the fragment from that entity and places it in the container. The fragment depends on the
 * entity, so initState must have run before initViews.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.brariro.android.databinding.ActivitySeasonTicketDetailBinding;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseTaskManagerActivity;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragment;
import com.brariro.android.ui.fragment.SeasonTicketDetailFragmentBuilder;

import org.parceler.Parcels;

import javax.inject.Inject;

public class SeasonTicketDetailActivity extends BaseTaskManagerActivity<SeasonTicketDetailPresenter, ActivitySeasonTicketDetailBinding> {

  /**
   * Injected by Dagger and handed to the base class as presenter in initInjector.
   */
  @Inject
  SeasonTicketDetailPresenter seasonTicketDetailPresenter;

  /**
   * Filled from the intent only while null, so a value already present is not overwritten.
   */
  SeasonTicketDetailEntity seasonTicketDetailEntity;

  @Override
  protected ActivitySeasonTicketDetailBinding getViewBinding() {
    return ActivitySeasonTicketDetailBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initState(Bundle savedInstanceState) {
    super.initState(savedInstanceState);

    if(seasonTicketDetailEntity == null) {
      seasonTicketDetailEntity = Parcels.unwrap(getIntent().getParcelableExtra("seasonTicketDetail"));
    }
  }

  private void initSeasonTicketDetailFragment() {
    // The entity is given to the fragment through its generated builder.
    final SeasonTicketDetailFragment seasonTicketDetailFragment =
        new SeasonTicketDetailFragmentBuilder(seasonTicketDetailEntity).build();

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // replace removes any fragment already in the container, so running this again does not stack
    // copies; the tag lets the fragment be found later.
    transaction.replace(R.id.season_ticket_detail_fragment_container, seasonTicketDetailFragment, "seasonTicketDetail");
    // commit schedules the transaction, so the fragment is attached after this method returns.
    transaction.commit();
  }

  @Override
  public void initInjector() {
    activityComponent.inject(this);
    presenter = seasonTicketDetailPresenter;
    presenter.attachView(this);
  }

  @Override
  public void initViews() {
    initSeasonTicketDetailFragment();
    setTitle(R.string.season_ticket_detail_title);
  }
}
