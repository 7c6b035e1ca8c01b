/*
 * Lists the user's memberships with name, price, validity range and repayment type. Rows whose
 * membership carries a repayments list are made clickable and show a detail arrow, and a tap
 * publishes that row's membership through clickSubject, which getClickObservable exposes. Rows
 * without repayments are made unclickable and hide the arrow, which also resets a recycled view.
 */
package com.brariro.android.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.MembershipViewBinding;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MyMembershipAdapter extends BaseRecyclerAdapter<MyMembershipEntity, MyMembershipAdapter.ViewHolder> {

	public Observable<MyMembershipEntity> getClickObservable() {
		return clickSubject.asObservable();
	}

	private PublishSubject<MyMembershipEntity> clickSubject = PublishSubject.create();

	@Override
	public int getLayoutId() {
		return R.layout.membership_view;
	}

	@Override
	public ViewHolder getViewHolderInstance(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyMembershipAdapter.ViewHolder holder, int position) {
		MyMembershipEntity item = getItems().get(position);

		holder.binding.nameValue.setText(item.title);

		// A zero price or a missing currency leaves the amount blank; item.price itself must be
		// non-null because it is read first.
		if (0 == item.price.price || item.price.currencyCode == null) {
			holder.binding.amountValue.setText("");
		} else {
			holder.binding.amountValue.setText(CurrencyFormatter.format(item.price.price, item.price.currencyCode));
		}

		// When both dates are missing, only the unlimited text is shown; a single missing date is
		// replaced by that text on its own side, so a start date with no end shows the formatted
		// start, " - ", then the unlimited text.
		if (item.validFrom == null && item.validTo == null) {
			holder.binding.dateValue.setText(holder.itemView.getContext().getString(R.string.unlimited));
		} else {
			String dateFrom = item.validFrom == null ? holder.itemView.getContext().getString(R.string.unlimited) : DateFormatter.format(item.validFrom);
			String dateTo = item.validTo == null ? holder.itemView.getContext().getString(R.string.unlimited) : DateFormatter.format(item.validTo);

			holder.binding.dateValue.setText(String.format("%s - %s", dateFrom, dateTo));
		}

		holder.binding.periodicityValue.setText(item.repaymentType);

		if (item.repayments != null) {
			holder.itemView.setClickable(true);
			holder.binding.detailArrow.setVisibility(View.VISIBLE);

			// Taps on rows that are being removed are dropped; the emitted membership is read at
			// the holder's current position.
			RxView.clicks(holder.itemView)
					.filter(aVoid -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
					.subscribe(aVoid -> clickSubject.onNext(getItems().get(holder.getAdapterPosition())));
		} else {
			holder.itemView.setClickable(false);
			holder.binding.detailArrow.setVisibility(View.GONE);
		}
	}

	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

		protected final MembershipViewBinding binding;

		public ViewHolder(View itemView) {
			super(itemView);
			binding = MembershipViewBinding.bind(itemView);
		}
	}
}
