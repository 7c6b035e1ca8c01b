/*
 * Shows one season ticket's details, starting from the entity passed in as a fragment argument. On
 * each resume, load hands that entity to the presenter. The presenter's showSeasonTicketDetail
 * callback then fills the text labels and two lists: the ticket structure, built from sport and
 * product names, and the history items. BaseFragment runs the setup steps: argument injection and
 * presenter wiring happen in onCreate, and the list setup in initViews happens once per inflated
 * view.
 */
package com.brariro.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brariro.android.databinding.FragmentSeasonTicketDetailBinding;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.presenter.SeasonTicketDetailPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.SeasonTicketHistoryAdapter;
import com.brariro.android.ui.adapter.SeasonTicketStructureAdapter;
import com.brariro.android.ui.fragment.base.BaseFragment;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.SeasonTicketDetailView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@FragmentWithArgs
public class SeasonTicketDetailFragment extends BaseFragment<SeasonTicketDetailPresenter, FragmentSeasonTicketDetailBinding> implements SeasonTicketDetailView {

    @Inject
    SeasonTicketDetailPresenter seasonTicketDetailPresenter;

    @Inject
    SeasonTicketStructureAdapter seasonTicketStructureAdapter;

    @Inject
    SeasonTicketHistoryAdapter seasonTicketHistoryAdapter;

    /**
     * BaseFragment.onCreate fills this from the arguments before initInjector runs, so it is set
     * before load first runs in onResume.
     */
    @Arg
    SeasonTicketDetailEntity seasonTicketDetailEntity;

    /**
     * Only binds the adapter; its items arrive later, from showSeasonTicketDetail.
     */
    private void initSeasonTickets() {
        binding.seasonTicketDetailBody.seasonTicketValueStructure.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.seasonTicketDetailBody.seasonTicketValueStructure.setAdapter(seasonTicketStructureAdapter);
    }

    private void initSeasonTicketsHistory() {
        // The history list view takes its own title, set here from a string resource.
        binding.seasonTicketDetailBody.seasonTicketValueHistory.setTitle(getString(R.string.season_ticket_history));
        binding.seasonTicketDetailBody.seasonTicketValueHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.seasonTicketDetailBody.seasonTicketValueHistory.setAdapter(seasonTicketHistoryAdapter);
    }

    @Override
    protected void load() {
        // BaseFragment.load does nothing.
        super.load();

        // Runs on every onResume and after hideNoInternetConnectionFragment, so the detail is
        // requested again each time the fragment comes back.
        presenter.loadSeasonTicketDetail(seasonTicketDetailEntity);
    }

    @Override
    public void initInjector() {
        // Dagger fills the @Inject fields, and then the injected presenter is copied into the base
        // class's generic presenter field, which load and onDestroy use.
        fragmentComponent.inject(this);

        this.presenter = seasonTicketDetailPresenter;
        // Attaching here in onCreate means the view is registered before load first runs in
        // onResume.
        this.presenter.attachView(this);
    }

    @Override
    public void initViews(View view) {
        initSeasonTickets();
        initSeasonTicketsHistory();
    }

    @Override
    public void showSeasonTicketDetail(SeasonTicketDetailEntity seasonTicketDetailEntity) {
        // BaseFragment.onDestroy sets binding to null, so a callback arriving after destruction
        // returns without touching any views.
        if (binding == null) return;

        binding.seasonTicketDetailBody.seasonTicketTypeName.setText(seasonTicketDetailEntity.name);
        // A null date means no limit and shows the "unlimited" string, and the same holds for
        // validTo below.
        binding.seasonTicketDetailBody.seasonTicketLabelValidFrom.setText(seasonTicketDetailEntity.validFrom != null ? DateFormatter.format(seasonTicketDetailEntity.validFrom) : getString(R.string.unlimited));
        binding.seasonTicketDetailBody.seasonTicketLabelValidTo.setText(seasonTicketDetailEntity.validTo != null ? DateFormatter.format(seasonTicketDetailEntity.validTo) : getString(R.string.unlimited));
        // Shows remaining impulses over the initial count; for example, impulsesActual 3 and
        // impulsesInitial 10 give "3/10".
        binding.seasonTicketDetailBody.seasonTicketLabelRemain.setText(String.format(Locale.getDefault(), "%d/%d", seasonTicketDetailEntity.impulsesActual, seasonTicketDetailEntity.impulsesInitial));

        // Sport names come first, then product names; sports [A] and products [B, C] give [A, B,
        // C], and if both are null the list is empty.
        List<String> seasonTicketStructure = new ArrayList<>();

        if (seasonTicketDetailEntity.sportNames != null)
            seasonTicketStructure.addAll(seasonTicketDetailEntity.sportNames);

        if (seasonTicketDetailEntity.productNames != null)
            seasonTicketStructure.addAll(seasonTicketDetailEntity.productNames);

        seasonTicketStructureAdapter.setItems(seasonTicketStructure);

        seasonTicketHistoryAdapter.setItems(seasonTicketDetailEntity.historyItems);
    }

    @Override
    protected FragmentSeasonTicketDetailBinding getViewBinding(ViewGroup container) {
        // Passes attachToParent as false because the fragment manager adds the returned root to
        // the container itself.
        return FragmentSeasonTicketDetailBinding.inflate(getLayoutInflater(), container, false);
    }
}
