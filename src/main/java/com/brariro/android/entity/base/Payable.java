package com.brariro.android.entity.base;

/**
 * Interface for payable objects within application.
 */
public interface Payable {

	/**
	 * Price of item that can be payed with credit card via epay.
	 */
	float getPriceForEpayment();

	/**
	 * Full price of the item in the currency given by getCurrency.
	 */
	float getPrice();
	String getCurrency();
	String getPaymentType();
	String getPayableContext();
	void setPaymentType(String type);

}
