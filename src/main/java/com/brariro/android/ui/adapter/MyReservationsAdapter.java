/*
 * Fills each row of a reservation list with an icon, an optional sport name, the start date, a
 * start–end time range, a status label and a price badge whose background colour follows the
 * status. Rows are read from getItems() by position. Row taps are turned into a stream of the
 * tapped reservation, which callers get from getClickObservable.
 */
package com.brariro.android.ui.adapter;

import android.text.format.DateFormat;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.MyReservationViewBinding;
import com.brariro.android.entity.base.Reservation;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseAppendableRecyclerAdapter;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.ActivityUtils;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.utils.format.TimeFormatter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Date;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MyReservationsAdapter extends BaseAppendableRecyclerAdapter<Reservation, MyReservationsAdapter.ViewHolder> {
	/**
	 * One subject for the whole adapter: every bound row pushes its tapped reservation into it.
	 */
	private PublishSubject<Reservation> onClickSubject = PublishSubject.create();

	public Observable<Reservation> getClickObservable() {
		// asObservable hides the subject's identity, so subscribers can only listen and cannot
		// emit reservations themselves.
		return onClickSubject.asObservable();
	}

	@Override
	public int getLayoutId() {
		return R.layout.my_reservation_view;
	}

	@Override
	public ViewHolder getViewHolderInstance(View layout) {
		return new ViewHolder(layout);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final Reservation reservation = getItems().get(position);

		// Every branch below sets the view in both cases because rows are recycled. A reservation
		// without an icon gets the drawable looked up under the name "default" instead of keeping
		// the previous item's image.
		if (reservation.getIcon() != null) {
			holder.getBinding().reservationIcon.setImageDrawable(ActivityUtils.getDrawable(holder.itemView.getContext(), reservation.getIcon().id));
		} else {
			holder.getBinding().reservationIcon.setImageDrawable(ActivityUtils.getDrawable(holder.itemView.getContext(), "default"));
		}

		// GONE rather than INVISIBLE, so a row without a sport takes no space for the label.
		if (reservation.getSport() != null) {
			holder.getBinding().reservationSportName.setText(reservation.getSport().name);
			holder.getBinding().reservationSportName.setVisibility(View.VISIBLE);
		} else {
			holder.getBinding().reservationSportName.setText(null);
			holder.getBinding().reservationSportName.setVisibility(View.GONE);
		}

		// Read on every bind so that both ends of the time range follow the device's current
		// 12/24-hour setting.
		final boolean is24HourFormat = DateFormat.is24HourFormat(holder.itemView.getContext());
		// Only the start time supplies the date, so a reservation ending on a later day still
		// shows just its start date.
		holder.getBinding().reservationDate.setText(DateFormatter.format(reservation.getStartTime()));
		holder.getBinding().reservationTime.setText(String.format("%s - %s",
				TimeFormatter.format(reservation.getStartTime(), is24HourFormat),
				TimeFormatter.format(reservation.getEndTime(), is24HourFormat)));

		// A switch on a null String throws a NullPointerException, so null state is handled
		// separately below.
		if (reservation.getState() != null) {
			switch (reservation.getState()) {
				case "UNPAID":
					holder.getBinding().reservationStatus.setText(R.string.reservation_status_unpaid);
					holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));
					break;
				case "PAID":
					int stringId;
					// The end time, not the start, is compared with the current clock. A paid slot
					// that ended an hour ago reads as realised, while one that has started but not
					// ended still reads as paid.
					if (reservation.getEndTime().before(new Date())) {
						stringId = R.string.reservation_status_realised;
					} else {
						stringId = R.string.reservation_status_paid;
					}
					holder.getBinding().reservationStatus.setText(stringId);
					holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextPositive));
					break;
				case "CANCELED":
					holder.getBinding().reservationStatus.setText(R.string.reservation_status_canceled);
					holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorReservationClosed));
					break;
				// Any state other than the three exact, case-sensitive literals lands here, for
				// example "paid" in lower case.
				default:
					if (reservation.isSubstitute()) {
						holder.getBinding().reservationStatus.setText(R.string.reservation_status_substitute);
						holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorReservationMySubstitution));
					} else {
						holder.getBinding().reservationStatus.setText(R.string.reservation_status_new);
						holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorReservationMyReservation));
					}
					break;
			}
		} else {
			// With a null state, substitutes read as substitutes and other rows as new
			// reservations.
			if (reservation.isSubstitute()) {
				holder.getBinding().reservationStatus.setText(R.string.reservation_status_substitute);
				holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorReservationMySubstitution));
			} else {
				holder.getBinding().reservationStatus.setText(R.string.reservation_status_new);
				holder.getBinding().reservationPrice.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorReservationMyReservation));
			}
		}

		// The badge colour was already set above, but it is visible only when a price exists;
		// otherwise the text is cleared and the badge collapses.
		if (reservation.getPrice() != null) {
			holder.getBinding().reservationPrice.setText(CurrencyFormatter.format(reservation.getPrice().price, reservation.getPrice().currencyCode));
			holder.getBinding().reservationPrice.setVisibility(View.VISIBLE);
		} else {
			holder.getBinding().reservationPrice.setText(null);
			holder.getBinding().reservationPrice.setVisibility(View.GONE);
		}
		// The item is looked up by the holder's position at click time rather than the bound
		// position. If rows were inserted or removed since binding, the emitted reservation is
		// still the one the row now shows. Clicks while the holder has no position are dropped by
		// the filter.
		RxView.clicks(holder.itemView)
				.filter(c -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
				.subscribe((c) -> {
			onClickSubject.onNext(getItems().get(holder.getAdapterPosition()));
		});
	}

	/**
	 * Binds the row's views once, when the holder is created, so each bind reuses the same binding
	 * object.
	 */
	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		private final MyReservationViewBinding binding;

		ViewHolder(View itemView) {
			super(itemView);

			binding = MyReservationViewBinding.bind(itemView);
		}

		MyReservationViewBinding getBinding() {
			return binding;
		}
	}
}
