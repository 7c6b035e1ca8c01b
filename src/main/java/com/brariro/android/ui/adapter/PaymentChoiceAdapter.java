/*
 * Shows payment options as cards and lets the user pick exactly one of them. Each bind styles the
 * card by the item's isSelected flag and picks labels, balance fields and logo by paymentType:
 * "DEPOSIT", "SEASON_TICKET", or any other value, treated as a card payment through a gateway. A
 * click flags the clicked entity as selected, clears the flag on the others, sets paymentChosen
 * and rebinds the whole list. The selection lives only in the entities' isSelected fields, which
 * getSelectedPaymentType reads back.
 */
package com.brariro.android.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.PaymentChoiceItemBinding;
import com.brariro.android.entity.specificTypes.PaymentChoiceEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.ui.utils.PaymentGatewayUtil;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;

public class PaymentChoiceAdapter extends BaseRecyclerAdapter<PaymentChoiceEntity, PaymentChoiceAdapter.ViewHolder> {

    /**
     * Becomes true on the first card click and is never set back to false here, so it tells
     * whether the user has clicked at all, not which option is chosen.
     */
    private boolean paymentChosen = false;

    @Override
    public int getLayoutId() {
        return R.layout.payment_choice_item;
    }

    @Override
    public ViewHolder getViewHolderInstance(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentChoiceEntity item = getItems().get(position);
        // Stroke and padding are reset before the branch because only the selected branch sets a
        // stroke; without this, a recycled holder that last showed a selected card would keep its
        // 12px border.
        holder.binding.paymentChoiceCard.setStrokeWidth(0);
        holder.binding.paymentChoiceCard.setContentPadding(10, 10, 10, 10);

        if(item.isSelected) {
            holder.binding.paymentChoiceCard.setAlpha(1.0f);
            holder.binding.paymentChoiceCard.setStrokeWidth(12);
            holder.binding.paymentChoiceCard.setStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
            holder.binding.paymentTypeLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.binding.paymentChoiceCard.setAlpha(0.65f);
            holder.binding.paymentTypeLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorText));
        }

        // The string comparisons are called on paymentType, so a null paymentType throws
        // NullPointerException here.
        if(item.paymentType.equals("DEPOSIT")) {
            setDepositFieldsVisibility(holder, View.VISIBLE);
            holder.binding.amountBeforeLabel.setText(R.string.label_deposit_balance);
            holder.binding.balanceAfterReservationPaymentLabel.setText(R.string.label_balance_after_payment);
            holder.binding.amountForPaymentLabel.setText(R.string.label_to_pay);
            holder.binding.paymentTypeLabel.setText(holder.itemView.getContext().getString(R.string.payment_deposit_payment));
            holder.binding.paymentTypeLogo.setVisibility(View.GONE);
            holder.binding.balanceAmount.setText(item.depositAmount);
            holder.binding.balanceAfterPayment.setText(item.depositAmountAfter);
        } else if(item.paymentType.equals("SEASON_TICKET")) {
            setDepositFieldsVisibility(holder, View.VISIBLE);
            // These labels get impulse wording here; other items set the deposit wording back.
            holder.binding.amountBeforeLabel.setText(holder.itemView.getContext().getString(R.string.payment_season_ticket_amount_of_usable_impulses));
            holder.binding.balanceAfterReservationPaymentLabel.setText(holder.itemView.getContext().getString(R.string.payment_season_ticket_amount_of_impulses_after_payment));
            holder.binding.amountForPaymentLabel.setText(R.string.payment_season_ticket_amount_of_needed_impulses);
            holder.binding.paymentTypeLabel.setText(holder.itemView.getContext().getString(R.string.payment_season_ticket_payment));
            holder.binding.paymentTypeLogo.setVisibility(View.GONE);
            holder.binding.balanceAmount.setText(item.depositAmount);
            holder.binding.balanceAfterPayment.setText(item.depositAmountAfter);
        } else {
            setDepositFieldsVisibility(holder, View.GONE);
            holder.binding.amountForPaymentLabel.setText(R.string.label_to_pay);
            holder.binding.paymentTypeLabel.setText(holder.itemView.getContext().getString(R.string.payment_credit_card_payment));

            int imageResource = PaymentGatewayUtil.getImageResource(item.paymentGatewayType);
            // A result of -1 means there is no image for the gateway; INVISIBLE keeps the logo's
            // space, so the card layout does not change size.
            if (imageResource == -1) {
                holder.binding.paymentTypeLogo.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.paymentTypeLogo.setVisibility(View.VISIBLE);
                holder.binding.paymentTypeLogo.setImageResource(imageResource);
            }
        }

        holder.binding.amountForPayment.setText(item.amount);

        // Clicks are dropped when the holder has no adapter position, for example while it is
        // being removed, so get() is never called with NO_POSITION.
        RxView.clicks(holder.itemView)
                .filter(v -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                .subscribe(v -> {
            paymentChosen = true;
            //unselect any other item except clicked one
            PaymentChoiceEntity selectedItem = getItems().get(holder.getAdapterPosition());
            // Clears every other selected item, so at most one stays flagged; for example, with A
            // selected, a click on B sets A to false and B to true.
            Observable.from(getItems()).filter(i -> i.isSelected && !i.equals(selectedItem)).subscribe(s -> s.isSelected = false);
            selectedItem.isSelected = true;
            // A full rebind is needed because both the card that lost the selection and the card
            // that gained it must change style.
            notifyDataSetChanged();
        });
    }

    public boolean isPaymentChosen() {
        return paymentChosen;
    }

    /**
     * Shows or hides the two balance values and their labels together, and leaves the
     * amount-to-pay row alone.
     */
    private void setDepositFieldsVisibility(final ViewHolder holder, final int visibility) {
        holder.binding.balanceAmount.setVisibility(visibility);
        holder.binding.amountBeforeLabel.setVisibility(visibility);
        holder.binding.balanceAfterReservationPaymentLabel.setVisibility(visibility);
        holder.binding.balanceAfterPayment.setVisibility(visibility);
    }

    /**
     * Emits the paymentType of the first selected entity in list order. With none selected,
     * first() ends the stream with a NoSuchElementException error instead of emitting.
     */
    public Observable<String> getSelectedPaymentType() {
        return Observable.from(getItems())
                .filter(e -> e.isSelected)
                .map(e -> e.paymentType)
                .first();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        private final PaymentChoiceItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = PaymentChoiceItemBinding.bind(itemView);
        }
    }
}
