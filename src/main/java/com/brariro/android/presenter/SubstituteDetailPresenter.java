package com.brariro.android.presenter;

import com.brariro.android.entity.substitute.SubstituteEntity;
import com.brariro.android.presenter.base.BaseReservableFormPresenter;

/**
 * Detail of a substitute of the user, which can be cancelled.
 */
public interface SubstituteDetailPresenter extends BaseReservableFormPresenter {
    void loadSubstituteDetail(SubstituteEntity substituteEntity);

    /**
     * The click is handled here; the cancel request goes through the substitute interactor.
     */
    void handleCancelSubstituteClick(SubstituteEntity substituteEntity);
}
