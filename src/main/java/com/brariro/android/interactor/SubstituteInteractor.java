package com.brariro.android.interactor;

import com.brariro.android.entity.reservations.NewReservationEntity;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.substitute.SubstituteDetailEntity;
import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.interactor.base.BaseReservableFormInteractor;

import java.util.List;

import rx.Observable;

/**
 * The member's places on substitute lists: the paged list, a substitute's detail, joining a list
 * and leaving it, and the form.
 */
public interface SubstituteInteractor extends BaseReservableFormInteractor {

    /**
     * Joining a substitute list uses the same request entity as a new reservation.
     */
    Observable<MessageEntity> createSubstitute(NewReservationEntity newReservationEntity);

    /**
     * skip is the index of the page to load, not the number of substitutes.
     */
    Observable<List<SubstituteEntity>> getMyActualSubstitute(int skip);

    /**
     * Loads the full detail of a substitute from the list.
     */
    Observable<SubstituteDetailEntity> getSubstituteDetail(SubstituteEntity substitute);

    /**
     * Leaves the substitute list and emits the server's message.
     */
    Observable<MessageEntity> cancelSubstitute(SubstituteEntity substitute);
}
