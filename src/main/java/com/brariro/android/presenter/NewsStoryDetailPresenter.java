package com.brariro.android.presenter;

import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.presenter.base.BasePresenter;

/**
 * Loads the full content of one news story.
 */
public interface NewsStoryDetailPresenter extends BasePresenter {
    /**
     * The passed story tells which one to load; its full content goes to the view.
     */
    void loadStoryDetail(NewStoryEntity newStoryEntity);
}
