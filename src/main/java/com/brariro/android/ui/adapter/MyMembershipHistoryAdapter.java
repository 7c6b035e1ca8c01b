/*
 * Lists past memberships in the same membership_view row layout as the current-memberships list,
 * but sets the name's text size from a dimension resource. Every row is bound without null checks,
 * so each item must carry a price with a currency code and both validity dates. Any tap on a row
 * pushes the membership at the holder's current adapter position into clickSubject.
 */
package com.brariro.android.ui.adapter;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.MembershipViewBinding;
import com.brariro.android.entity.myAccount.MyMembershipEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;
import com.jakewharton.rxbinding.view.RxView;

import rx.subjects.PublishSubject;

public class MyMembershipHistoryAdapter extends BaseRecyclerAdapter<MyMembershipEntity, MyMembershipHistoryAdapter.ViewHolder> {

	/**
	 * Receives the tapped membership from every bound row.
	 */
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
	public void onBindViewHolder(MyMembershipHistoryAdapter.ViewHolder holder, int position) {
		MyMembershipEntity item = getItems().get(position);

		// Text size is read in pixels from a dimension resource given by its numeric id.
		holder.binding.nameValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.itemView.getContext().getResources().getDimension(2131165444));
		holder.binding.nameValue.setText(item.title);

		// The price is always formatted, a zero price included, since no blank case is handled
		// here.
		holder.binding.amountValue.setText(CurrencyFormatter.format(item.price.price, item.price.currencyCode));

		// Both ends of the range go through DateFormatter with no fallback text.
		holder.binding.dateValue.setText(String.format("%s - %s", DateFormatter.format(item.validFrom), DateFormatter.format(item.validTo)));

		holder.binding.periodicityValue.setText(item.repaymentType);

		// The filter skips taps on a row that is no longer in the adapter.
		RxView.clicks(holder.itemView)
				.filter(aVoid -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
				.subscribe(aVoid -> clickSubject.onNext(getItems().get(holder.getAdapterPosition())));
	}

	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

		private MembershipViewBinding binding;

		public ViewHolder(View itemView) {
			super(itemView);
			binding = MembershipViewBinding.bind(itemView);
		}
	}
}
