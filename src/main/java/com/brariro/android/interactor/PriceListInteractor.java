package com.brariro.android.interactor;

import com.brariro.android.entity.club.HtmlContentEntity;

import rx.Observable;

/**
 * Loads the club's price list page.
 */
public interface PriceListInteractor {

    /**
     * Emits the price list page as HTML content, with no title.
     */
    Observable<HtmlContentEntity> getPriceList();
}
