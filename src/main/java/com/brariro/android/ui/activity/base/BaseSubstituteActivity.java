/*
 * Reservable-form screen that keeps the base view setup, including the sport spinner wiring, and
 * then hides the reservation note group, so no note is entered on these screens.
 */
package com.brariro.android.ui.activity.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.presenter.base.BaseReservableFormPresenter;

public abstract class BaseSubstituteActivity<RF extends ReservableForm, T extends BaseReservableFormPresenter, VB extends ViewBinding> extends BaseReservableFormActivity<RF, T, VB> {
    @Override
    public void initViews() {
        super.initViews();
        reservationOptionBinding.reservationNoteGroup.setVisibility(View.GONE);
    }
}
