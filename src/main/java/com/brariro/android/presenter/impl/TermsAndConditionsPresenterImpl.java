/*
 * Loads the terms and conditions as HTML content through the interactor and passes them to the
 * view, showing progress until the stream completes.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.interactor.TermsAndConditionsInteractor;
import com.brariro.android.presenter.TermsAndConditionsPresenter;
import com.brariro.android.presenter.base.impl.BasePresenterImpl;
import com.brariro.android.view.TermsAndConditionsView;

import rx.Observer;

public class TermsAndConditionsPresenterImpl extends BasePresenterImpl<TermsAndConditionsView> implements TermsAndConditionsPresenter {

	/**
	 * Holds the terms-and-conditions interactor passed to the constructor, despite the field's
	 * name.
	 */
	private TermsAndConditionsInteractor registrationInteractor;

	public TermsAndConditionsPresenterImpl(TermsAndConditionsInteractor termsAndConditionsInteractor) {
		this.registrationInteractor = termsAndConditionsInteractor;
	}

	@Override
	public void loadTermsAndConditions() {
		view.showProgress(true);

		// Tracked in subscriptions with the presenter's other requests. Progress is hidden only in
		// onCompleted; failures go to the base class's handleError instead.
		subscriptions.add(registrationInteractor.getTermsAndConditions().subscribe(new Observer<HtmlContentEntity>() {

			@Override
			public void onCompleted() {
				view.hideProgress();
			}

			@Override
			public void onError(Throwable e) {
				handleError(e);
			}

			@Override
			public void onNext(HtmlContentEntity htmlContentEntity) {
				view.showTermsAndConditions(htmlContentEntity);
			}
		}));
	}
}
