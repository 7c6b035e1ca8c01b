package com.brariro.android.factory;

import com.brariro.android.entity.base.ReservableForm;
import com.brariro.android.entity.reservations.MyReservationEntity;
import com.brariro.android.entity.reservations.NewReservableFormEntity;
import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.reservations.ReservationEntity;
import com.brariro.android.entity.reservations.UpdateReservationFormEntity;
import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.entity.specificTypes.SportPriceEntity;
import com.brariro.android.utils.DateUtils;
import com.brariro.android.utils.format.ApiFormatter;

import java.util.Date;

/**
 * ReservationFactory
 * Factory for creating reservation entities filled with some basic data according to the context.
 */
public class ReservationFactory {

    /**
     * My reservation entity only with id.
     */
    public static MyReservationEntity createMyReservationEntity(String id) {
        MyReservationEntity entity = new MyReservationEntity();

        entity.id = id;

        return entity;
    }

    /**
     * Creates a new reservable form from the object, start time, sport and tab index of the tab sport.
     * @return new entity
     */
    public static NewReservableFormEntity createNewReservableFormEntity(TabSport tabSport) {
        NewReservableFormEntity entity = new NewReservableFormEntity();
        entity.objectId = tabSport.objectId;
        // startTime is converted to the API date-time string format.
        entity.startTime = ApiFormatter.dateTime(tabSport.startTime);
        entity.sportId = tabSport.sportId;
        entity.tabIndex = tabSport.tabIndex;

        return entity;
    }

    /**
     * Creates a new {@link NewReservationEntity} from passed {@link ReservationEntity}
     * @return new entity with filled data
     */
    public static NewReservationEntity createNewReservationEntity(ReservationEntity reservationEntity) {
        NewReservationEntity newEntity = new NewReservationEntity();
        // Only the reservation settings are copied; the new entity gets no id, so it describes a
        // reservation still to be created.
        newEntity.instructorId = reservationEntity.instructorId;
        newEntity.sportId = reservationEntity.sportId;
        newEntity.objectId = reservationEntity.objectId;
        newEntity.personCount = reservationEntity.personCount;
        newEntity.startTime = reservationEntity.startTime;
        newEntity.endTime = reservationEntity.endTime;
        newEntity.emailNotificationBeforeMinutes = reservationEntity.emailNotificationBeforeMinutes;
        newEntity.smsNotificationBeforeMinutes = reservationEntity.smsNotificationBeforeMinutes;
        newEntity.pushNotificationBeforeMinutes = reservationEntity.pushNotificationBeforeMinutes;
        newEntity.paymentType = reservationEntity.paymentType;
        newEntity.substitute = reservationEntity.substitute;
        newEntity.note = reservationEntity.note;
        newEntity.substituteForAnyObjectOfAreal = reservationEntity.substituteForAnyObjectOfAreal;
        newEntity.createReservationFromSubstitute = reservationEntity.createReservationFromSubstitute;
        newEntity.substituteAcceptanceMinutesBefore = reservationEntity.substituteAcceptanceMinutesBefore;
        newEntity.substituteEmailNotification = reservationEntity.substituteEmailNotification;
        newEntity.substituteSMSNotification = reservationEntity.substituteSMSNotification;
        newEntity.substitutePushNotification = reservationEntity.substitutePushNotification;

        return newEntity;
    }

    /**
     * Creates reservation data form after a sport change while reservation creating/editing.
     * The end time is computed from the sport's duration, or from the form's minutes when the sport has none.
     * @param reservationInputs previously created inputs of a reservation entity
     * @param newSport chosen for reservation (can have different duration)
     * @return form for refreshing reservation inputs
     */
    public static UpdateReservationFormEntity createRefreshReservationForm(ReservableForm reservationInputs, SportEntity newSport) {
        int duration = newSport.getDurationMinutes();
        // A sport duration of 0 means the sport has no fixed length, so the form's own minutes are
        // used instead. For example, a 0-minute sport with a 90-minute form starting at 10:00
        // gives an end at 11:30, assuming getEndTime adds the minutes.
        if (duration == 0) {
            duration = reservationInputs.getMinutes();
        }
        Date endTime = DateUtils.getEndTime(reservationInputs.getStartTime(), duration);

        // The person count is kept from the inputs, and the note is kept by the three-argument
        // overload.
        UpdateReservationFormEntity updateReservationFormEntity = ReservationFactory.createRefreshReservationForm(reservationInputs, reservationInputs.getPersonCount(), endTime);
        // The sport id must be set after the form is built, because the builder copies the old
        // sport from the inputs.
        updateReservationFormEntity.sportId = newSport.id;

        return updateReservationFormEntity;
    }

    /**
     * Creates a new reservable form for the timeline object and hour detail.
     * The sport id is the string "null" when the hour detail has no sport.
     */
    public static NewReservableFormEntity createNewReservableFormEntity(DayTimelineObjectEntity timelineObjectEntity, DayTimelineHourDetailEntity hourDetail) {
        NewReservableFormEntity newReservableFormEntity = new NewReservableFormEntity();
        newReservableFormEntity.objectId = timelineObjectEntity.id;
        newReservableFormEntity.startTime = ApiFormatter.dateTime(hourDetail.startTime);
        // With no sport, the API receives the literal text "null" and not a null value.
        newReservableFormEntity.sportId = hourDetail.sport == null ? "null" : hourDetail.sport.id;
        newReservableFormEntity.tabIndex = timelineObjectEntity.tabIndex;

        return newReservableFormEntity;
    }

    /**
     * @see #createRefreshReservationForm(ReservableForm, int, Date, String)
     * @return result of {@link #createRefreshReservationForm(ReservableForm, int, Date, String)}
     */
    public static UpdateReservationFormEntity createRefreshReservationForm(ReservableForm reservationInputs, int personsCount) {
        // The existing end time and note are kept; only the person count changes.
        return createRefreshReservationForm(reservationInputs, personsCount, reservationInputs.getEndTime(), reservationInputs.getNote());
    }

    /**
     * Creates reservation data form after a person count change while reservation creating/editing.
     * @param reservationInputs previously created inputs of a reservation entity
     * @param personsCount new count of persons
     * @param endTime chosen reservation end time
     * @return form for refreshing reservation inputs
     */
    public static UpdateReservationFormEntity createRefreshReservationForm(ReservableForm reservationInputs, int personsCount, Date endTime) {
       return ReservationFactory.createRefreshReservationForm(reservationInputs, personsCount, endTime, reservationInputs.getNote());
    }

    /**
     * Fills the update form from the reservable form with the given person count, end time and note.
     */
    public static UpdateReservationFormEntity createRefreshReservationForm(ReservableForm reservationForm, int personCount, Date endTime, String note) {
        UpdateReservationFormEntity updateReservationFormEntity = new UpdateReservationFormEntity();

        updateReservationFormEntity.id = reservationForm.getId();
        updateReservationFormEntity.occupancyId = reservationForm.getOccupancyId();
        // getSport, getObject and getInstructor must not return null, because each result is
        // dereferenced here.
        updateReservationFormEntity.sportId = reservationForm.getSport().id;
        updateReservationFormEntity.objectId = reservationForm.getObject().id;
        updateReservationFormEntity.startTime = reservationForm.getStartTime();
        updateReservationFormEntity.endTime = endTime;
        updateReservationFormEntity.tabIndex = reservationForm.getTabIndex();
        updateReservationFormEntity.instructorId = reservationForm.getInstructor().id;
        updateReservationFormEntity.personCount = personCount;
        updateReservationFormEntity.note = note;
        updateReservationFormEntity.emailNotificationBeforeMinutes = reservationForm.getEmailNotificationBeforeMinutes();
        updateReservationFormEntity.smsNotificationBeforeMinutes = reservationForm.getSmsNotificationBeforeMinutes();
        updateReservationFormEntity.pushNotificationBeforeMinutes = reservationForm.getPushNotificationBeforeMinutes();
        // The price comes from the form's current sport price and is not recalculated for the new
        // person count or end time.
        updateReservationFormEntity.price = reservationForm.getSportPrice();

        return updateReservationFormEntity;
    }

    /**
     * Minimal new form for a new reservation.
     */
    public static NewReservableFormEntity createNewReservableFormEntity(String objectId, String startTime, String sportId, int tabIndex) {
        NewReservableFormEntity newReservableFormEntity = new NewReservableFormEntity();
        newReservableFormEntity.objectId = objectId;
        newReservableFormEntity.startTime = startTime;
        newReservableFormEntity.sportId = sportId;
        newReservableFormEntity.tabIndex = tabIndex;

        return newReservableFormEntity;
    }

    /**
     * Minimal new form extended with end time, substitute flag, sport price, person count and reservation minutes.
     */
    public static NewReservableFormEntity createNewReservableFormEntity(String objectId, String startTime, String sportId, int tabIndex,
                                                                        Date endTime, boolean substitute, SportPriceEntity sportPriceEntity,
                                                                        int personCount, int minutesOfReservation) {
        // Base fields are filled by the minimal overload, and the extra fields are added on top of
        // it.
        NewReservableFormEntity newReservableFormEntity = ReservationFactory.createNewReservableFormEntity(objectId, startTime, sportId,
                tabIndex);

        newReservableFormEntity.endTime = endTime;
        newReservableFormEntity.substitute = substitute;
        newReservableFormEntity.sportPriceEntity = sportPriceEntity;
        newReservableFormEntity.personCount = personCount;
        newReservableFormEntity.minutesOfReservation = minutesOfReservation;

        return newReservableFormEntity;
    }
}
