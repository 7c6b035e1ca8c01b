package com.brariro.android.interactor;

import com.brariro.android.entity.club.NewStoryEntity;

import rx.Observable;

/**
 * Loads the full content of one news story.
 */
public interface NewsStoryDetailInteractor {

    /**
     * The passed story only identifies the request; the story emitted is the one from the server.
     */
    Observable<NewStoryEntity> getNewsStoryDetail(NewStoryEntity newStoryEntity);
}
