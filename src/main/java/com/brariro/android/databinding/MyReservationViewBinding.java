/*
 * Binds a reservation entry, rooted in a ConstraintLayout, to five TextViews for date, price,
 * sport name, status and time, plus an icon ImageView. bind looks the six children up in a fixed
 * order and only constructs the holder when every one is found. The first lookup that returns null
 * stops the chain, and its id is converted to a resource name and thrown in a
 * NullPointerException. A layout missing several of these views therefore reports only the
 * earliest one in that order.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class MyReservationViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView reservationDate;
    /**
     * The one ImageView among the six; the view under this id must be an ImageView or a subclass,
     * or the cast in bind throws.
     */
    public final ImageView reservationIcon;
    public final TextView reservationPrice;
    public final TextView reservationSportName;
    public final TextView reservationStatus;
    public final TextView reservationTime;


    /**
     * Private; instances come only from bind, which passes views it has already checked to be
     * non-null.
     */
    private MyReservationViewBinding(ConstraintLayout rootView, TextView reservationDate,
                                     ImageView reservationIcon, TextView reservationPrice,
                                     TextView reservationSportName, TextView reservationStatus,
                                     TextView reservationTime) {
        this.rootView = rootView;
        this.reservationDate = reservationDate;
        this.reservationIcon = reservationIcon;
        this.reservationPrice = reservationPrice;
        this.reservationSportName = reservationSportName;
        this.reservationStatus = reservationStatus;
        this.reservationTime = reservationTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyReservationViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path knows which view was absent.
        int id;
        missingId:
        {
            id = R.id.reservation_date;
            TextView reservationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reservationDate != null) {
                id = R.id.reservation_icon;
                ImageView reservationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (reservationIcon != null) {
                    id = R.id.reservation_price;
                    TextView reservationPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (reservationPrice != null) {
                        id = R.id.reservation_sport_name;
                        TextView reservationSportName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (reservationSportName != null) {
                            id = R.id.reservation_status;
                            TextView reservationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (reservationStatus != null) {
                                id = R.id.reservation_time;
                                TextView reservationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (reservationTime != null) {
                                    // All six views exist here; the root is cast to
                                    // ConstraintLayout for getRoot.
                                    return new MyReservationViewBinding((ConstraintLayout) rootView, reservationDate,
                                            reservationIcon, reservationPrice, reservationSportName, reservationStatus,
                                            reservationTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
