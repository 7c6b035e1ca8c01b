package com.brariro.android.interactor;

import com.brariro.android.entity.DashBoard;
import com.brariro.android.entity.response.MessageEntity;

import rx.Observable;

/**
 * Data for the home screen: the dashboard and the server logout.
 */
public interface HomeInteractor {

    /**
     * Emits one dashboard built from several requests; it fails if any of them fails.
     */
    Observable<DashBoard> getDashBoard();

    /**
     * Ends the session on the server and emits the server's message.
     */
    Observable<MessageEntity> logout();
}
