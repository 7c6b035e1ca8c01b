package com.brariro.android.view;

import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the full content of one news story.
 */
public interface NewsStoryDetailView extends BaseView {
    /**
     * Shows the whole story held by the entity.
     */
    void showNewsStoryDetail(NewStoryEntity newStoryEntity);
}
