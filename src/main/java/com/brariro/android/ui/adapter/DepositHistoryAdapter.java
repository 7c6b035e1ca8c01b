/*
 * Lists deposit history entries as appendable rows, each showing the date, a signed amount and a
 * localised action label. The Context passed to the constructor resolves the action string, while
 * colours are resolved from each row's own view context. The amount's text colour follows the
 * entry's sign state, with a neutral colour when that state is unknown.
 */
package com.brariro.android.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brariro.android.databinding.DepositViewBinding;
import com.brariro.android.entity.myAccount.DepositHistoryEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseAppendableRecyclerAdapter;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.CurrencyFormatter;
import com.brariro.android.utils.format.DateFormatter;

public class DepositHistoryAdapter extends BaseAppendableRecyclerAdapter<DepositHistoryEntity, DepositHistoryAdapter.ViewHolder> {

	/**
	 * Used for the string lookup in onBindViewHolder and held for as long as the adapter lives.
	 */
	private Context context;

	public DepositHistoryAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getLayoutId() {
		return R.layout.deposit_view;
	}

	@Override
	public DepositHistoryAdapter.ViewHolder getViewHolderInstance(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(DepositHistoryAdapter.ViewHolder holder, int position) {
		DepositHistoryEntity item = getItems().get(position);
		holder.binding.dateValue.setText(DateFormatter.format(item.time));
		// The sign character is put directly in front of the currency-formatted price with no
		// space, so an entry whose sign is "-" shows "-" followed by the formatted amount.
		holder.binding.amountValue.setText(String.format("%s%s", item.getSignChar(), CurrencyFormatter.format(item.price.price, item.price.currencyCode)));
		// The entity maps its own type to a string resource id, and this context turns that id
		// into text.
		holder.binding.actionValue.setText(context.getString(item.getTypeStringId(item.type)));

		// A boxed Boolean, so three states are possible: true, false, or null for no sign.
		Boolean isPositive = item.isPositive();
		// With a null sign state the text gets the plain colour, so a recycled view does not keep
		// the colour of the row it showed before.
		if (isPositive != null) {
			if (isPositive) {
				holder.binding.amountValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextPositive));
			} else {
				holder.binding.amountValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextNegative));
			}
		} else {
			holder.binding.amountValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorText));
		}
	}

	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		private final DepositViewBinding binding;

		ViewHolder(View itemView) {
			super(itemView);
			binding = DepositViewBinding.bind(itemView);
		}
	}
}
