package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the club's members section for the view.
 */
public interface MembersSectionPresenter extends BasePresenter {
    /**
     * Nothing is returned; the loaded section goes to the view.
     */
    void loadMembersSection();
}
