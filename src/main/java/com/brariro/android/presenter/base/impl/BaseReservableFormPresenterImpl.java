/*
 * Shared presenter logic for reservation forms. Each user change (duration, person count or sport)
 * rebuilds an UpdateReservationFormEntity through ReservationFactory. It then copies in the saved
 * discount code when the view supports one, and sends the entity to the reservable interactor
 * together with the form's current state. Each request's subscription goes into the inherited
 * subscriptions set, so onDestroy can cancel it. Progress is shown before the request and hidden
 * on completion, and failures go to the inherited handleError. Instructor photos are loaded
 * through a separate interactor.
 */
package com.brariro.android.presenter.base.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationDetailEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.factory.ReservationFactory;
import com.brariro.android.interactor.InstructorInteractor;
import com.brariro.android.interactor.base.BaseReservableFormInteractor;
import com.brariro.android.presenter.base.BaseReservableFormPresenter;
import com.brariro.android.ui.activity.base.BaseReservationActivity;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.view.base.BaseReservableFormView;
import com.brariro.android.view.base.BaseReservationView;

import java.util.Date;

import rx.Subscriber;

abstract class BaseReservableFormPresenterImpl<I extends BaseReservableFormInteractor, T extends BaseReservableFormView>
        extends BasePresenterImpl<T> implements BaseReservableFormPresenter {

    protected I reservableInteractor;
    protected InstructorInteractor instructorInteractor;

    /**
     * Package-private, so only subclasses in this package can build it; both interactors are kept
     * as given.
     */
    BaseReservableFormPresenterImpl(I reservableInteractor, InstructorInteractor instructorInteractor) {
        this.reservableInteractor = reservableInteractor;
        this.instructorInteractor = instructorInteractor;
    }

    @Override
    public RequestBuilder<Drawable> getInstructorPhoto(Context context, String photoPath) {
        return instructorInteractor.getInstructorPhoto(context, photoPath);
    }

    @Override
    public void handleDurationCountChange(ReservableForm reservableForm) {
        view.showProgress(true);

        // compute end-time with period increment len in minutes and selected duration
        Date endTime = DateUtils.getEndTime(reservableForm.getStartTime(),
                (view.getDuration() * reservableForm.getLengthIncrementMinutes()));


        // For a duration of 3 and a 30-minute increment, getEndTime receives 90 minutes; this
        // overload carries the new end time along with the person count.
        UpdateReservationFormEntity refreshedReservationForm = ReservationFactory
                .createRefreshReservationForm(reservableForm, view.getCount(), endTime);

        // Must run after the factory call and before the request, otherwise the refreshed form is
        // sent without the saved discount code.
        this.addDiscountCode(refreshedReservationForm);

        subscriptions.add(reservableInteractor.refreshReservableForm(refreshedReservationForm, reservableForm.getState())
                .subscribe(new Subscriber<ReservationDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // In RxJava onCompleted is not called after onError, so progress is hidden
                        // here only because handleError starts with view.hideProgress.
                        handleError(t);
                    }

                    @Override
                    public void onNext(ReservationDetailEntity response) {
                        view.showReservableForm(response);
                    }
                }));
    }

    @Override
    public void handlePersonCountChange(ReservableForm reservableForm) {
        view.showProgress(true);

        UpdateReservationFormEntity refreshedReservationForm = ReservationFactory
                .createRefreshReservationForm(reservableForm, view.getCount());

        this.addDiscountCode(refreshedReservationForm);

        subscriptions.add(reservableInteractor.refreshReservableForm(refreshedReservationForm, reservableForm.getState())
                .subscribe(new Subscriber<ReservationDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable t) {
                        handleError(t);
                    }

                    @Override
                    public void onNext(ReservationDetailEntity response) {

                        // update the discount code text if was applied
                        if (view instanceof BaseReservationActivity) {
                            // The response's discountCode is overwritten with the code the
                            // activity saved, and only when the view is a BaseReservationActivity;
                            // other views show the response unchanged.
                            BaseReservationActivity activity = (BaseReservationActivity)view;
                            response.reservation.discountCode = activity.getSavedDiscountCode();
                        }

                        view.showReservableForm(response);
                    }
                }));
    }

    @Override
    public void handleSportSelection(ReservableForm reservableForm, SportEntity sport) {
        view.showProgress(true);
        final String state = reservableForm.getState();

        UpdateReservationFormEntity refreshedReservationForm = ReservationFactory
                .createRefreshReservationForm(reservableForm, sport);

        this.addDiscountCode(refreshedReservationForm);

        subscriptions.add(reservableInteractor.refreshReservableForm(refreshedReservationForm, state)
                .subscribe(new Subscriber<ReservationDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the unchanged form passed in is shown again, so the view
                        // returns to its values from before the sport was picked, and then the
                        // error is handled as usual.
                        view.showReservableForm(reservableForm);
                        handleError(t);
                    }

                    @Override
                    public void onNext(ReservationDetailEntity response) {
                        view.showReservableForm(response);
                    }
                }));
    }

    /**
     * It adds users entered discountCode text into the {@param refreshedReservationForm}
     */
    private void addDiscountCode(UpdateReservationFormEntity refreshedReservationForm) {
        // Views that are not a BaseReservationView leave discountCode as the factory set it.
        if(this.view instanceof BaseReservationView) {
            refreshedReservationForm.discountCode = ((BaseReservationView)this.view).getSavedDiscountCode();
        }
    }
}
