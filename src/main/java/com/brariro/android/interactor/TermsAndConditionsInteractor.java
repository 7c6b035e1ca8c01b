package com.brariro.android.interactor;

import com.brariro.android.entity.club.HtmlContentEntity;

import rx.Observable;

/**
 * Loads the club's terms and conditions page.
 */
public interface TermsAndConditionsInteractor {

    /**
     * Emits the terms and conditions page as HTML content, with no title.
     */
    Observable<HtmlContentEntity> getTermsAndConditions();
}
