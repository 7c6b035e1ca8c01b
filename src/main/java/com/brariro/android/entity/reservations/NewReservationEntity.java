/*
 * Carries the values of a reservation form in a request that creates either a reservation or, when
 * substitute is true, a substitute; toString is its only logic. The three notification lead times
 * are boxed Integers, so an unset choice stays null and differs from 0 minutes. Every other field,
 * including those prefixed substitute, is a primitive or a reference that takes the Java default
 * (false, 0 or null) when not set.
 */
package com.brariro.android.entity.reservations;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.Date;

/**
 * Request body creating a reservation or a substitute from the values of a reservation form.
 */
public class NewReservationEntity extends BaseDataItemEntity {

    public String instructorId;
    public String sportId;
    public String objectId;
    public int personCount;
    public Date startTime;
    public Date endTime;
    /**
     * Null here means no value was given, which is not the same as 0; toString prints null and 0
     * differently.
     */
    public Integer emailNotificationBeforeMinutes;
    public Integer smsNotificationBeforeMinutes;
    public Integer pushNotificationBeforeMinutes;
    public String paymentType;
    /**
     * Primitive boolean, so a request that never sets it reads as false.
     */
    public boolean substitute;
    public String note;
    public boolean substituteForAnyObjectOfAreal;
    public boolean createReservationFromSubstitute;
    /**
     * Min minutes (before start) to accept the substitute.
     */
    public int substituteAcceptanceMinutesBefore;
    /**
     * These three flags default to false, so notifications of each kind stay off unless set
     * explicitly.
     */
    public boolean substituteEmailNotification;
    public boolean substituteSMSNotification;
    public boolean substitutePushNotification;

    /**
     * Prints all fields in declaration order; unset Integers show as null.
     */
    @Override
    public String toString() {
        return "NewReservationEntity{" +
                "instructorId='" + instructorId + '\'' +
                ", sportId='" + sportId + '\'' +
                ", objectId='" + objectId + '\'' +
                ", personCount=" + personCount +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", emailNotificationBeforeMinutes=" + emailNotificationBeforeMinutes +
                ", smsNotificationBeforeMinutes=" + smsNotificationBeforeMinutes +
                ", pushNotificationBeforeMinutes=" + pushNotificationBeforeMinutes +
                ", paymentType='" + paymentType + '\'' +
                ", substitute=" + substitute +
                ", note='" + note + '\'' +
                ", substituteForAnyObjectOfAreal=" + substituteForAnyObjectOfAreal +
                ", createReservationFromSubstitute=" + createReservationFromSubstitute +
                ", substituteAcceptanceMinutesBefore=" + substituteAcceptanceMinutesBefore +
                ", substituteEmailNotification=" + substituteEmailNotification +
                ", substituteSMSNotification=" + substituteSMSNotification +
                ", substitutePushNotification=" + substitutePushNotification +
                '}';
    }
}
