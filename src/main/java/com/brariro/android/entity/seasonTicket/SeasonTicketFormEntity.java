/*
 * Holds the state of the season ticket purchase form: the offered types, the chosen one, the start
 * date, the discount code and its result, and the payment type. It exposes this through Payable,
 * where currency and both prices come from selectedSeasonTicketType.price.
 */
package com.brariro.android.entity.seasonTicket;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.Payable;

import java.util.Objects;

import java.util.Date;
import java.util.List;

public class SeasonTicketFormEntity extends BaseDataItemEntity implements Payable {
    public List<SeasonTicketTypeEntity> seasonTicketTypeList;
    public SeasonTicketTypeEntity selectedSeasonTicketType;
    public Date validFrom;
    public String paymentType;
    public String applyCodeMessage;
    public int applyCodeResult;
    public String discountCode;

    @Override
    public String getCurrency() {
        return this.selectedSeasonTicketType.price.currencyCode;
    }

    @Override
    public String getPayableContext() {
        return "season_ticket";
    }

    @Override
    public String getPaymentType() {
        return paymentType;
    }

    @Override
    public float getPrice() {
        return selectedSeasonTicketType.price.price;
    }

    /**
     * The fallback supplier runs only when priceForEpayment is null. For example, null with a
     * price of 12.5 returns 12.5, and the result is unboxed to float.
     */
    @Override
    public float getPriceForEpayment() {
        // Falls back to the regular price when no e-payment price is set
        return Objects.requireNonNullElseGet(selectedSeasonTicketType.price.priceForEpayment, () -> selectedSeasonTicketType.price.price);
    }

    @Override
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return "SeasonTicketFormEntity{" +
                "seasonTicketTypeList=" + seasonTicketTypeList +
                ", selectedSeasonTicketType=" + selectedSeasonTicketType +
                ", validFrom=" + validFrom +
                ", paymentType='" + paymentType + '\'' +
                ", applyCodeMessage='" + applyCodeMessage + '\'' +
                ", applyCodeResult=" + applyCodeResult +
                ", discountCode='" + discountCode + '\'' +
                '}';
    }
}
