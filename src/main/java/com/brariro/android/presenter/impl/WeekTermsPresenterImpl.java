/*
 * Routes a selected term to one of two view forms: substitute terms open the substitute form and
 * all other terms open the reservation form, both built from the same tab data by
 * ReservationFactory.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.presenter.WeekTermsPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.WeekTermsView;

public class WeekTermsPresenterImpl extends BasePresenterImpl<WeekTermsView> implements WeekTermsPresenter {

	SettingsInteractor settingsInteractor;

	public WeekTermsPresenterImpl(SettingsInteractor settingsInteractor){
		this.settingsInteractor = settingsInteractor;
	}

	@Override
	public void handleTermSelection(TabSport tabSport){
		if (tabSport.substitute)
			view.showSubstituteForm(ReservationFactory.createNewReservableFormEntity(tabSport));
		else
			view.showReservationForm(ReservationFactory.createNewReservableFormEntity(tabSport));
	}
}
