/*
 * Fills each voucher row with the voucher's name, number, validity period and invalidation reason,
 * reading items from getItems() by position.
 */
package com.brariro.android.ui.adapter;

import android.view.View;

import com.brariro.android.databinding.VoucherViewBinding;
import com.brariro.android.entity.myAccount.VoucherEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.DateFormatter;

public class MyVoucherAdapter extends BaseRecyclerAdapter<VoucherEntity, MyVoucherAdapter.ViewHolder> {
	@Override
	public int getLayoutId() {
		return R.layout.voucher_view;
	}

	@Override
	public MyVoucherAdapter.ViewHolder getViewHolderInstance(View layout) {
		return new ViewHolder(layout);
	}

	@Override
	public void onBindViewHolder(MyVoucherAdapter.ViewHolder holder, int position) {
		VoucherEntity voucher = getItems().get(position);

		holder.getBinding().voucherText.setText(voucher.name);
		holder.getBinding().voucherNumber.setText(voucher.voucherId);


		// With both bounds missing the row shows a single "unlimited" text. With one bound
		// missing, only that side is replaced; for example, only validUntil set shows "unlimited -
		// <formatted date>".
		if (voucher.validFrom == null && voucher.validUntil == null) {
			holder.getBinding().voucherDate.setText(holder.itemView.getContext().getString(R.string.unlimited));
		} else {
			String validFrom;
			String validUntil;

			if (voucher.validFrom == null) {
				validFrom = holder.itemView.getContext().getString(R.string.unlimited);
			} else {
				validFrom = DateFormatter.format(voucher.validFrom);
			}

			if (voucher.validUntil == null) {
				validUntil = holder.itemView.getContext().getString(R.string.unlimited);
			} else {
				validUntil = DateFormatter.format(voucher.validUntil);
			}

			holder.getBinding().voucherDate.setText(String.format("%s - %s", validFrom, validUntil));
		}

		if (voucher.reasonForInvalidation != null) {
			holder.getBinding().voucherInvalidityReason.setText(voucher.reasonForInvalidation);
		} else {
			// Sets an empty text instead of leaving the old one, so a recycled row does not show
			// another voucher's reason.
			holder.getBinding().voucherInvalidityReason.setText("");
		}
	}

	/**
	 * Binds the row's views once, when the holder is created, and keeps the binding for every
	 * later bind.
	 */
	static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		private final VoucherViewBinding binding;

		public ViewHolder(View itemView) {
			super(itemView);

			binding = VoucherViewBinding.bind(itemView);
		}

		public VoucherViewBinding getBinding() {
			return binding;
		}

	}
}
