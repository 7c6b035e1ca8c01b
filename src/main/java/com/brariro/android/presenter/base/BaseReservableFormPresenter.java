package com.brariro.android.presenter.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.bumptech.glide.RequestBuilder;

/**
 * Form of a reservation or substitute whose duration, person count or sport can change; each change
 * recalculates the form on the server.
 */
public interface BaseReservableFormPresenter extends BasePresenter {
    /**
     * Returns a Glide request that the caller loads into its own image view.
     */
    RequestBuilder<Drawable> getInstructorPhoto(Context context, String photoPath);

    /**
     * Each of these changes sends the whole form to the server to be recalculated.
     */
    void handleDurationCountChange(ReservableForm reservableForm);

    void handlePersonCountChange(ReservableForm reservableForm);

    void handleSportSelection(ReservableForm reservableForm, SportEntity sport);
}
