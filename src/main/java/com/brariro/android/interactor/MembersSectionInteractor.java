package com.brariro.android.interactor;

import com.brariro.android.entity.club.HtmlContentWithTitleEntity;

import rx.Observable;

/**
 * Loads the members' section page, which carries its own title.
 */
public interface MembersSectionInteractor {

    /**
     * Unlike the other content pages, the content here includes its title.
     */
    Observable<HtmlContentWithTitleEntity> getMembersSection();
}
