/*
 * Holds an instructor as parsed data; it has no logic beyond a toString that prints each field.
 */
package com.brariro.android.entity.specificTypes;

import com.brariro.android.entity.base.BaseDataItemEntity;

import java.util.List;

/**
 * An instructor with contact data, the info shown in the schedule and the activities taught.
 */
public class InstructorEntity extends BaseDataItemEntity {

    public String firstName;
    public String lastName;
    public String photoHref;
    public String phoneNumber;
    /**
     * The colour is kept as a hex string, and nothing here checks its format.
     */
    public String colorRgbHex;
    /**
     * Each activity is a full ActivityEntity with its own icon, and toString prints the whole list
     * through ActivityEntity's toString.
     */
    public List<ActivityEntity> activities;
    public String id;
    public String email;
    public String info;

    @Override
    public String toString() {
        return "InstructorEntity{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", photoHref='" + photoHref + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", colorRgbHex='" + colorRgbHex + '\'' +
                ", activities=" + activities +
                ", id='" + id + '\'' +
                ", email='" + email + '\'' +
                ", info='" + info + '\'' +
                '}';
    }

}
