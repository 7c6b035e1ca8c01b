package com.brariro.android.entity.base;

import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.entity.specificTypes.ObjectEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;

import java.util.Date;
import java.util.List;

/**
 * Form of a reservation (new, existing or substitute) that the reservation screens show and edit:
 * the booked values together with the limits and choices of the form.
 */
public interface ReservableForm {

	String getId();

	SportEntity getSport();

	/**
	 * Sports that can be chosen when the sport is editable.
	 */
	List<SportEntity> getSports();

	ObjectEntity getObject();

	InstructorEntity getInstructor();

	ActivityEntity getActivity();

	Date getStartTime();

	Date getEndTime();

	/**
	 * Length of the reservation in minutes.
	 */
	Integer getMinutes();

	/**
	 * The reminder minutes are boxed and may be null. Unboxing a null into an int throws
	 * NullPointerException.
	 */
	Integer getEmailNotificationBeforeMinutes();

	Integer getSmsNotificationBeforeMinutes();

	Integer getPushNotificationBeforeMinutes();

	String getNote();

	String getOccupancyId();

	Integer getPersonCount();

	/**
	 * Boxed like the other counts, so null is possible and must be checked before any arithmetic.
	 */
	Integer getFreeCapacity();

	SportPriceEntity getSportPrice();

	String getState();

	/**
	 * Both length limits are boxed and may be null; the interface does not enforce min <= max.
	 */
	Integer getMinLengthMinutes();

	Integer getMaxLengthMinutes();

	/**
	 * Step of the length in minutes; the duration picker counts in these steps.
	 */
	Integer getLengthIncrementMinutes();

	/**
	 * Unlike the Integer getters, these flags are primitives and are never null.
	 */
	boolean isSportEditable();

	boolean isPersonCountEditable();

	boolean isLengthEditable();

	/**
	 * Index of the tab of the reservations list the form belongs to.
	 */
	Integer getTabIndex();

}
