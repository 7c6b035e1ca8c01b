package com.brariro.android.entity.myAccount;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.trinityclub.R;

import java.util.Date;

/**
 * One movement on the user's deposit. price holds the amount without a sign; type tells which way
 * the money went: "CHARGE" (the deposit was topped up) and "REFUND" (money came back) add to it,
 * "PAYMENT" (something was paid from it) takes from it. Any other type has no known direction.
 */
public class DepositHistoryEntity extends BaseDataItemEntity {

    public Date time;
    public PriceEntity price;
    public String type;

    /**
     * True when the movement adds to the deposit, false when it takes from it, null when the type
     * does not tell.
     */
    public Boolean isPositive() {
        // type must not be null, since a switch on a null String throws NullPointerException.
        // Matching is case-sensitive, so "charge" falls to default.
        switch (type) {
            case "CHARGE":
            case "REFUND":
                return true;
            case "PAYMENT":
                return false;
            default:
                return null;
        }
    }

    /**
     * "+" or "-" to put before the amount, or an empty string when the direction is unknown.
     */
    public String getSignChar() {
        Boolean positive = isPositive();
        if (positive == null) {
            return "";
        }
        // The caller puts this before the price text, e.g. a PAYMENT of 200 shows as -200 and a
        // CHARGE of 200 as +200.
        return positive ? "+" : "-";
    }

    /**
     * The string resource that names the given movement type.
     */
    public int getTypeStringId(String type) {
        // Uses the parameter, not this entity's own type field; an unknown or differently cased
        // type maps to the generic string, while null throws.
        switch (type) {
            case "CHARGE":
                return R.string.deposit_history_type_charge;
            case "REFUND":
                return R.string.deposit_history_type_refund;
            case "PAYMENT":
                return R.string.deposit_history_type_payment;
            default:
                return R.string.deposit_history_type_other;
        }
    }

    @Override
    public String toString() {
        return "DepositHistoryEntity{" +
                "time=" + time +
                ", price=" + price +
                ", type='" + type + '\'' +
                '}';
    }
}
