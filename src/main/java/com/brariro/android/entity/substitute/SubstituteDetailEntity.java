package com.brariro.android.entity.substitute;

import com.brariro.android.entity.base.BaseDataItemEntity;
import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.reservations.ReservationFormEntity;
import com.brariro.android.entity.specificTypes.ActivityEntity;
import com.brariro.android.entity.specificTypes.InstructorEntity;
import com.brariro.android.entity.specificTypes.ObjectEntity;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Detail of a substitute shown by the substitute detail screen, in the same shape as
 * ReservationDetailEntity: booking values come from reservation (the substitute), while
 * editability, limits and choices come from reservationForm. Both must be set before any getter is
 * called.
 */
public class SubstituteDetailEntity extends BaseDataItemEntity implements ReservableForm {

    public ReservationFormEntity reservationForm;
    public ReservationEntity reservation;

    @Override
    public String getId() {
        // The id is the substitute's own id from reservation, not an id from the form.
        return reservation.id;
    }

    @Override
    public SportEntity getSport() {
        // The sport comes from the form's selection, not from reservation. getInstructor and
        // getActivity also read it, so it must be set.
        return reservationForm.selectedSport;
    }

    @Override
    public List<SportEntity> getSports() {
        return reservationForm.sports;
    }

    @Override
    public ObjectEntity getObject() {
        // Built on each call, so changes made to the returned object are not kept here.
        ObjectEntity object = new ObjectEntity();
        object.id = reservation.objectId;
        // The name comes from the form's placeName, and the id comes from the substitute.
        object.name = reservationForm.placeName;

        return object;
    }

    @Override
    public InstructorEntity getInstructor() {
        // The first instructor of the selected sport, or null when it has none.
        List<InstructorEntity> instructorEntities = reservationForm.selectedSport.instructors;
        return instructorEntities != null && !instructorEntities.isEmpty() ? instructorEntities.get(0) : null;
    }

    @Override
    public ActivityEntity getActivity() {
        // Throws NullPointerException when the form has no selected sport.
        return reservationForm.selectedSport.activity;
    }

    @Override
    public Date getStartTime() {
        return reservation.startTime;
    }

    @Override
    public Date getEndTime() {
        return reservation.endTime;
    }

    @Override
    public Integer getMinutes() {
        // Both times must be set; the fraction of a minute is truncated.
        long lengthMillis = reservation.endTime.getTime() - reservation.startTime.getTime();
        // Example: 10:00 to 11:30:45 is 90 minutes and 45 seconds, which gives 90.
        return (int) TimeUnit.MILLISECONDS.toMinutes(lengthMillis);
    }

    @Override
    public Integer getEmailNotificationBeforeMinutes() {
        return reservation.emailNotificationBeforeMinutes;
    }

    @Override
    public Integer getSmsNotificationBeforeMinutes() {
        return reservation.smsNotificationBeforeMinutes;
    }

    @Override
    public Integer getPushNotificationBeforeMinutes() {
        return reservation.pushNotificationBeforeMinutes;
    }

    @Override
    public String getNote() {
        return reservation.note;
    }

    @Override
    public String getOccupancyId() {
        return reservation.occupancyId;
    }

    @Override
    public Integer getPersonCount() {
        return reservation.personCount;
    }

    /**
     * Example: personCount 3 with freeCapacity 2 returns 3, and with freeCapacity 5 it returns 5.
     */
    @Override
    public Integer getFreeCapacity() {
        // Never less than the person count the substitute already holds.
        return reservation.personCount <= reservationForm.freeCapacity ? reservationForm.freeCapacity : reservation.personCount;
    }

    @Override
    public SportPriceEntity getSportPrice() {
        // The price is the one stored on the substitute, not recomputed from the form's choices.
        return reservation.price;
    }

    @Override
    public String getState() {
        return reservation.state;
    }

    @Override
    public Integer getMinLengthMinutes() {
        return reservationForm.minLengthMinutes;
    }

    @Override
    public Integer getMaxLengthMinutes() {
        return reservationForm.maxLengthMinutes;
    }

    @Override
    public Integer getLengthIncrementMinutes() {
        // A missing increment defaults to 1 minute, so the duration step is never null or zero.
        return reservationForm.lengthIncrementMinutes != null ? reservationForm.lengthIncrementMinutes : 1;
    }

    @Override
    public boolean isSportEditable() {
        // The editability flags come only from the form, never from the substitute itself.
        return reservationForm.sportEditable;
    }

    @Override
    public boolean isPersonCountEditable() {
        return reservationForm.personCountEditable;
    }

    @Override
    public boolean isLengthEditable() {
        return reservationForm.lengthEditable;
    }

    /**
     * An Integer taken from reservation, unlike the String tabIndex of ActivityEntity and
     * TabEntity.
     */
    @Override
    public Integer getTabIndex() {
        return reservation.tabIndex;
    }

    @Override
    public String toString() {
        return "SubstituteDetailEntity{" +
                "reservationForm=" + reservationForm +
                ", reservation=" + reservation +
                '}';
    }
}
