package com.brariro.android.interactor;

import com.brariro.android.entity.club.HtmlContentEntity;

import rx.Observable;

/**
 * Loads the club's help page.
 */
public interface HelpInteractor {

    /**
     * Emits the help page as HTML content, with no title.
     */
    Observable<HtmlContentEntity> getHelp();
}
