/*
 * Maps a payment gateway name to a drawable id. Null yields the GoPay icon, and any unrecognised
 * name yields -1.
 */
package com.brariro.android.ui.utils;

import com.brariro.android.trinityclub.R;

public class PaymentGatewayUtil {

	public static int getImageResource(String imageName) {
		if (imageName == null) {
			return R.drawable.ic_go_pay;
		}

		switch (imageName) {
			case "GOPAY":
				return R.drawable.ic_go_pay;

			case "GLOBAL_PAYMENTS_EUROPE":
				return R.drawable.ic_global_payments;

			default:
				return -1;
		}
	}
}
