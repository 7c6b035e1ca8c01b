package com.brariro.android.interactor;

import com.brariro.android.entity.club.ContactEntity;

import rx.Observable;

/**
 * Loads the club's contact details.
 */
public interface ContactInteractor {

    /**
     * Emits all of the club's contact details in one entity.
     */
    Observable<ContactEntity> getContactInformation();
}
