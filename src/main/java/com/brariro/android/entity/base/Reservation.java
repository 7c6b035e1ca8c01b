package com.brariro.android.entity.base;

import com.brariro.android.entity.specificTypes.IconEntity;
import com.brariro.android.entity.specificTypes.PriceEntity;
import com.brariro.android.entity.specificTypes.SportEntity;

import java.util.Date;

/**
 * An item of the user's reservations lists (dashboard, my reservations): either a reservation or a
 * substitute, told apart by isSubstitute().
 */
public interface Reservation {

	IconEntity getIcon();

	SportEntity getSport();

	/**
	 * Start and end of the reserved time; the lists show both for either kind of item.
	 */
	Date getStartTime();

	Date getEndTime();

	String getState();

	/**
	 * True for a substitute, which is then a SubstituteEntity; false for a MyReservationEntity.
	 */
	boolean isSubstitute();

	PriceEntity getPrice();

}
