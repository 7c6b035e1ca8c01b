/*
 * Drives the form for signing up as a substitute on a reservation. loadReservableForm fetches the
 * form through the substitute interactor and merges in values the caller already chose. Submitting
 * copies the person count and notification choices from the view and settings into the
 * reservation, then sends it. When the create-and-notify option is checked, handleSubmitClick only
 * opens the automatic-acceptance dialog, and the request is sent later from
 * handleAutomaticAcceptance. The view, subscriptions, settingsInteractor, handleError and
 * reservableInteractor come from the base class, and the interactor is cast to
 * SubstituteInteractor for each request.
 */
package com.brariro.android.presenter.impl;

import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.SettingsInteractor;
import com.brariro.android.interactor.SubstituteInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.presenter.SubstitutePresenter;
import com.brariro.android.presenter.base.impl.BaseSubstitutePresenterImpl;
import com.brariro.android.view.SubstituteView;

import java.util.Date;

import rx.Subscriber;

public class SubstitutePresenterImpl extends BaseSubstitutePresenterImpl<SubstituteInteractor, SubstituteView>
		implements SubstitutePresenter {

	/**
	 * Supplies the user's email and phone; the email or SMS flag is sent as true only when the
	 * matching contact value is non-null and non-empty.
	 */
	protected UserInteractor userInteractor;

	public SubstitutePresenterImpl(SubstituteInteractor substituteInteractor, InstructorInteractor instructorInteractor,
								   SettingsInteractor settingsInteractor, UserInteractor userInteractor){
		super(substituteInteractor, instructorInteractor,settingsInteractor);
		this.userInteractor = userInteractor;
	}

	/**
	 * Builds the request body from the reservation through the factory, so the fields set by
	 * setupNotificationAndPersonCount must already be on it. The server message is shown for every
	 * response, but the substitute screen is shown only when the response reports success.
	 */
	private void createSubstitute(ReservationDetailEntity detailedReservation){
		NewReservationEntity newReservationEntity = ReservationFactory.createNewReservationEntity(detailedReservation.reservation);

		// Added to subscriptions so it is tracked along with the presenter's other requests.
		subscriptions.add(((SubstituteInteractor)reservableInteractor).createSubstitute(newReservationEntity)
				.subscribe(new rx.Subscriber<MessageEntity>() {
					@Override
					public void onCompleted() {
						view.hideProgress();
					}

					@Override
					public void onError(Throwable e) {
						handleError(e);
					}

					@Override
					public void onNext(MessageEntity messageEntity) {
						view.showShortMessage(messageEntity.clientMessage);

						if (messageEntity.isSuccess()) {
							view.showSubstitute();
						}
					}
				}));
	}

	/**
	 * Mutates the reservation in place. Each channel's setting comes from one of two settings
	 * groups, chosen by the create-and-notify checkbox: checked reads the create-and-notify
	 * settings, unchecked reads the plain notify settings.
	 */
	private void setupNotificationAndPersonCount(ReservationDetailEntity detailedReservation){
		detailedReservation.reservation.personCount = view.getCount();

		boolean isCreatedAndNotified = view.isCreateAndSendNotificationChecked();
		detailedReservation.reservation.createReservationFromSubstitute = isCreatedAndNotified;

		boolean isEmailNotificationEnabled = isCreatedAndNotified ?
				settingsInteractor.isSubstituteReservationCreateAndNotifyEmailEnabled() :
				settingsInteractor.isSubstituteReservationNotifyEmailEnabled();

		// Email also needs a contact value: an email setting of true with a null or empty user
		// email still yields false.
		detailedReservation.reservation.substituteEmailNotification =
				isEmailNotificationEnabled && userInteractor.getUserEmail() != null &&
						!userInteractor.getUserEmail().isEmpty();

		boolean isSmsNotificationEnabled = isCreatedAndNotified ?
				settingsInteractor.isSubstituteReservationCreateAndNotifySmsEnabled():
				settingsInteractor.isSubstituteReservationNotifySmsEnabled();

		detailedReservation.reservation.substituteSMSNotification =
				isSmsNotificationEnabled && userInteractor.getUserPhone() != null &&
						!userInteractor.getUserPhone().isEmpty();

		// Push has no contact check and takes the setting value as it is.
		detailedReservation.reservation.substitutePushNotification = isCreatedAndNotified ?
				settingsInteractor.isSubstituteReservationCreateAndNotifyPushEnabled() :
				settingsInteractor.isSubstituteReservationNotifyPushEnabled();
	}

	@Override
	public void handleAutomaticAcceptance(ReservationDetailEntity detailedReservation, int minutesBefore) {
		view.showProgress(true);

		detailedReservation.reservation.substituteAcceptanceMinutesBefore = minutesBefore;
		setupNotificationAndPersonCount(detailedReservation);
		createSubstitute(detailedReservation);
	}

	@Override
	public void handleSubmitClick(ReservationDetailEntity detailedReservation) {
		if (view.isCreateAndSendNotificationChecked()) {
			view.showAutomaticAcceptanceDialog();
		}else{
			setupNotificationAndPersonCount(detailedReservation);
			createSubstitute(detailedReservation);
		}
	}

	@Override
	public void loadReservableForm(final NewReservableFormEntity newReservableFormEntity) {
		view.showProgress();

		subscriptions.add(((SubstituteInteractor)reservableInteractor).getReservableForm(newReservableFormEntity)
				.subscribe(new rx.Subscriber<ReservationDetailEntity>() {
					@Override
					public void onCompleted() {
						view.hideProgress();
					}

					@Override
					public void onError(Throwable e) {
						handleError(e);
					}

					@Override
					public void onNext(ReservationDetailEntity reservationDetailEntity) {
						// The caller's endTime and price win when non-null and its personCount
						// wins when non-zero; for example, 0 keeps the server's count and 3
						// replaces it. substitute is copied whatever its value.
						reservationDetailEntity.reservation.endTime = newReservableFormEntity.endTime != null ? newReservableFormEntity.endTime :
								reservationDetailEntity.reservation.endTime;
						reservationDetailEntity.reservation.price = newReservableFormEntity.sportPriceEntity != null ? newReservableFormEntity.sportPriceEntity :
								reservationDetailEntity.reservation.price;

						reservationDetailEntity.reservation.substitute = newReservableFormEntity.substitute;
						reservationDetailEntity.reservation.personCount = newReservableFormEntity.personCount != 0 ? newReservableFormEntity.personCount :
								reservationDetailEntity.reservation.personCount;

						view.showReservableForm(reservationDetailEntity);
					}
				}));
	}

	@Override
	public boolean shouldCreateAndSendNotification() {
		return settingsInteractor.isSubstituteReservationCreateAndNotifyEnabled();
	}

	@Override
	public boolean shouldSendNotification() {
		return settingsInteractor.isSubstituteReservationNotifyEnabled();
	}
}
