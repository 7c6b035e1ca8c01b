package com.brariro.android.interactor;

import com.brariro.android.entity.club.HtmlContentEntity;

import rx.Observable;

/**
 * Loads the club's FAQ page.
 */
public interface FAQInteractor {

    /**
     * Emits the FAQ page as HTML content, with no title.
     */
    Observable<HtmlContentEntity> getFAQ();
}
