/*
 * Lists the repayments of one membership, showing period, due date, amount and paid state.
 * setMembership stores the membership and loads its repayments as the items, and it must run
 * before binding because every amount is formatted with the membership's currency code. Paid rows
 * are coloured positive and ignore taps; unpaid rows are coloured negative and publish taps
 * through clickSubject when payment is allowed. The due date's colour depends only on whether the
 * repayment is overdue.
 */
package com.brariro.android.ui.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.MembershipPaymentViewBinding;
import com.brariro.android.entity.myAccount.MembershipPaymentEntity;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MyMembershipPaymentAdapter extends BaseRecyclerAdapter<MembershipPaymentEntity, MyMembershipPaymentAdapter.ViewHolder> {

	/**
	 * Source of the currency code for every row; null until setMembership is called.
	 */
	private MyMembershipEntity membership;

	private PublishSubject<MembershipPaymentEntity> clickSubject = PublishSubject.create();

	public Observable<MembershipPaymentEntity> getClickObservable() {
		return clickSubject.asObservable();
	}

	@Override
	public int getLayoutId() {
		return R.layout.membership_payment_view;
	}

	public MyMembershipEntity getMembership() {
		return membership;
	}

	public void setMembership(MyMembershipEntity membership) {
		this.membership = membership;
		// The adapter's items become the membership's repayments list, so the rows follow that
		// list's order.
		this.setItems(membership.repayments);
	}

	@Override
	public ViewHolder getViewHolderInstance(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyMembershipPaymentAdapter.ViewHolder holder, int position) {
		MembershipPaymentEntity item = getItems().get(position);

		holder.binding.periodValue.setText(String.format("%s - %s", DateFormatter.format(item.periodFrom), DateFormatter.format(item.periodTo)));

		holder.binding.dueValue.setText(DateFormatter.format(item.dueDate));
		// Repayment amounts carry no currency of their own, so the membership's price currency is
		// used.
		holder.binding.amountValue.setText(CurrencyFormatter.format(item.amount, membership.price.currencyCode));

		// Paid rows show the paid date with its label visible; unpaid rows hide the label and show
		// the unpaid text in its place.
		if (item.isPaid()) {
			holder.binding.paidLabel.setVisibility(View.VISIBLE);
			holder.binding.paidValue.setText(DateFormatter.format(item.paidDate));
			holder.binding.paidValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextPositive));
			holder.binding.amountValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextPositive));
			holder.itemView.setOnClickListener(null);
		} else {
			holder.binding.paidLabel.setVisibility(View.GONE);
			holder.binding.paidValue.setText(R.string.membership_unpaid);
			holder.binding.paidValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));
			holder.binding.amountValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));

			// Clicks are wired only on unpaid rows. A row that cannot be paid yet shows a toast
			// and emits nothing, while a payable row emits the current item at its adapter
			// position. A paid row clears any listener left from an earlier unpaid binding.
			RxView.clicks(holder.itemView)
					.filter(aVoid -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
					.subscribe(aVoid -> {
						// The pay check uses the item captured at bind time, while the emitted
						// item is re-read at the holder's current position.
						if (!item.isPayAllowed()) {
							Toast.makeText(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.cannot_pay_repayment_now), Toast.LENGTH_SHORT).show();
						} else {
							clickSubject.onNext(getItems().get(holder.getAdapterPosition()));
						}
					});
		}

		// Overdue status is checked for paid and unpaid rows alike, so a paid overdue repayment
		// still shows its due date in the negative colour.
		if (item.isOverDue()) {
			holder.binding.dueValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));
		} else {
			holder.binding.dueValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextPositive));
		}
	}

	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		private final MembershipPaymentViewBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = MembershipPaymentViewBinding.bind(itemView);
		}
	}
}
