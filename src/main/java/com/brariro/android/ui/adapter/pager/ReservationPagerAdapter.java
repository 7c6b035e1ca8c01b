/*
 * Shows each reservation as a pager page with its sport name and start time, and re-emits taps on
 * a page as that page's Reservation. The time is formatted with the device's 12- or 24-hour
 * setting, which is read when the page is built.
 */
package com.brariro.android.ui.adapter.pager;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import com.brariro.android.databinding.HomeMyReservationItemViewBinding;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.pager.base.BasePagerAdapter;
import com.brariro.android.utils.format.DateTimeFormatter;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReservationPagerAdapter extends BasePagerAdapter<Reservation> {

    private PublishSubject<Reservation> clickSubject = PublishSubject.create();
    /**
     * This field is replaced on each page inflation. It points at the page being filled only
     * during the initBinding-then-initViews sequence in BasePagerAdapter.instantiateItem.
     */
    private HomeMyReservationItemViewBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.home_my_reservation_item_view;
    }

    @Override
    protected void initBinding(ViewGroup itemView) {
        binding = HomeMyReservationItemViewBinding.bind(itemView);
    }

    @Override
    public void initViews(View view, int position) {
        Reservation reservationAtPosition = getItems().get(position);
        // The clock setting is read from the page's context each time a page is created, so pages
        // built after the user changes it follow the new setting.
        boolean is24HourFormat = DateFormat.is24HourFormat(view.getContext());

        binding.homeSportName.setText(reservationAtPosition.getSport().name);
        binding.homeReservationDate.setText(DateTimeFormatter.format(reservationAtPosition.getStartTime(), is24HourFormat));

        // The reservation is captured per page, so a tap emits the item that page was built for,
        // even after later pages are created.
        RxView.clicks(view).subscribe(aVoid -> clickSubject.onNext(reservationAtPosition));
    }

    public Observable<Reservation> getClickObservable() {
        return clickSubject.asObservable();
    }
}
