package com.brariro.android.interactor;

import com.brariro.android.entity.club.HtmlContentEntity;

import rx.Observable;

/**
 * Loads the club's GDPR page.
 */
public interface GDPRInteractor {

    /**
     * Emits the GDPR page as HTML content, with no title.
     */
    Observable<HtmlContentEntity> getGDPR();
}
