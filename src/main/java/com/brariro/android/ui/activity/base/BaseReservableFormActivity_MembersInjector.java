/*
 * Assigns the sports adapter to the activity's package-private field from within the same package.
 * The adapter has to be in place before initViews and showReservableForm use it.
 */
package com.brariro.android.ui.activity.base;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.presenter.base.BaseReservableFormPresenter;
import com.brariro.android.ui.adapter.SportsAdapter;

public final class BaseReservableFormActivity_MembersInjector<RF extends ReservableForm, T extends BaseReservableFormPresenter, VB extends ViewBinding> {
    public static <RF extends ReservableForm, T extends BaseReservableFormPresenter, VB extends ViewBinding> void injectSportsAdapter(
            BaseReservableFormActivity<RF, T, VB> instance, SportsAdapter sportsAdapter) {
        instance.sportsAdapter = sportsAdapter;
    }
}
